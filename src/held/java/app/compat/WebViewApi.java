/*
 * Static pass-throughs to WebView and TracingController platform calls: setting the data directory
 * suffix, reading a view's looper and the WebView class loader, and querying, starting and
 * stopping tracing.
 */
package app.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import app.webkit.TracingSettings;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewApi {

    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    public static Looper getWebViewLooper(WebView view) {
        return view.getWebViewLooper();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController controller) {
        return controller.isTracing();
    }

    public static void startTracing(TracingController controller, TracingSettings tracingConfig) {
        WebPlatformHelper.createTracingConfig();
        throw null;
    }

    public static boolean stopTracing(TracingController controller, OutputStream output, Executor executor) {
        // Returns the controller's own result from stop, which writes the trace data to the given
        // stream using the given executor.
        return controller.stop(output, executor);
    }
}
