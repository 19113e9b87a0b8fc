/*
 * Static wrappers over platform builder calls: one constructs a TracingConfig builder and discards
 * it, and the others mark a JobInfo builder important while foreground or set its required network
 * request.
 */
package app.compat;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.webkit.TracingConfig;

public abstract class WebPlatformHelper {

    public static void createTracingConfig() {
        new TracingConfig.Builder();
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
