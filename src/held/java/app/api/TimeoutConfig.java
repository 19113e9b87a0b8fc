package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import M8.I_2;

import rb.ClickTag;

public final class TimeoutConfig implements Function1 {
    public final long connectTimeout;
    public final long readTimeout;
    public final long writeTimeout;

    /**
     * Three durations applied to connect, read and write, in that order.
     */
    public TimeoutConfig(long j, long j3, long j5) {
        this.connectTimeout = j;
        this.readTimeout = j3;
        this.writeTimeout = j5;
    }

    @Override
    public final Object invoke(Object obj) {
        I_2 install = (I_2) obj;
        Intrinsics.checkNotNullParameter(install, "$this$install");
        Long l = ClickTag.e(this.connectTimeout);
        // Each value is validated before it is assigned.
        I_2.a(l);
        install.a = l;
        Long l2 = ClickTag.e(this.readTimeout);
        I_2.a(l2);
        install.b = l2;
        Long l3 = ClickTag.e(this.writeTimeout);
        I_2.a(l3);
        install.c = l3;
        return Unit.INSTANCE;
    }
}
