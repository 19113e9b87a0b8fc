/*
 * Serves as the install block for ktor's HttpTimeout plugin and copies three fixed millisecond
 * values onto the plugin's configuration each time it is invoked.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.plugins.HttpTimeout;

public final class TimeoutConfig implements Function1 {
    public final long connectTimeout;
    public final long readTimeout;
    public final long writeTimeout;

    /**
     * Three timeouts in milliseconds, applied to connect, request and socket, in that order.
     */
    public TimeoutConfig(long j, long j3, long j5) {
        this.connectTimeout = j;
        this.readTimeout = j3;
        this.writeTimeout = j5;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if invoked with anything other than the timeout
        // configuration; the values are boxed because the setters take nullable Longs.
        HttpTimeout.HttpTimeoutCapabilityConfiguration install = (HttpTimeout.HttpTimeoutCapabilityConfiguration) obj;
        Intrinsics.checkNotNullParameter(install, "$this$install");
        Long l = Long.valueOf(this.connectTimeout);
        // Each setter validates its value before it is assigned.
        install.setConnectTimeoutMillis(l);
        Long l2 = Long.valueOf(this.readTimeout);
        install.setRequestTimeoutMillis(l2);
        Long l3 = Long.valueOf(this.writeTimeout);
        install.setSocketTimeoutMillis(l3);
        return Unit.INSTANCE;
    }
}
