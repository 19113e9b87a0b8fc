package blueprint.extension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.PlaybackException;

import java.util.List;

/**
 * Player listener that forwards only four events to the injected callbacks; every other callback
 * does nothing.
 */
public final class PlayerEventForwarder implements M4.N_2 {

    public final Function1 primaryFlagListener;

    public final Function1 secondaryFlagListener;

    public final Function1 errorListener;

    public final Function2 flagAndIntListener;

    public PlayerEventForwarder(Function1 primaryFlagListener, Function1 secondaryFlagListener, Function1 errorListener, Function2 flagAndIntListener) {
        this.primaryFlagListener = primaryFlagListener;
        this.secondaryFlagListener = secondaryFlagListener;
        this.errorListener = errorListener;
        this.flagAndIntListener = flagAndIntListener;
    }

    @Override
    public final void B(boolean flag) {
        this.secondaryFlagListener.invoke(Boolean.valueOf(flag));
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(boolean flag) {
        this.primaryFlagListener.invoke(Boolean.valueOf(flag));
    }

    @Override
    public final void d(M4.y_2 item, int value) {
    }

    @Override
    public final void e(List list) {
    }

    @Override
    public final void h(boolean flag) {
    }

    @Override
    public final void i(PlaybackException playbackException) {
        // The error argument is null-checked before it is passed on.
        Intrinsics.checkNotNullParameter(playbackException, "error");
        this.errorListener.a(playbackException);
    }

    @Override
    public final void j(int value, boolean flag) {
    }

    @Override
    public final void k(int value) {
    }

    @Override
    public final void m(M4.K_2 state) {
    }

    @Override
    public final void n(D5.u_2 size) {
    }

    @Override
    public final void o(int value, M4.O_2 previous, M4.O_2 current) {
    }

    @Override
    public final void p(M4.L_2 parameters) {
    }

    @Override
    public final void q(int value) {
    }

    @Override
    public final void r(M4.A_2 metadata) {
    }

    @Override
    public final void s(boolean flag) {
    }

    @Override
    public final void t(List list) {
    }

    /**
     * The listener receives the flag first and the int second, the reverse of this method's
     * parameter order.
     */
    @Override
    public final void u(int value, boolean flag) {
        this.flagAndIntListener.invoke(Boolean.valueOf(flag), Integer.valueOf(value));
    }

    @Override
    public final void v(O4.b_2 attributes) {
    }

    @Override
    public final void w(n5.K_2 groups, z5.m_2 selections) {
    }

    @Override
    public final void y(f5.c_2 cues) {
    }

    @Override
    public final void z(int first, int second) {
    }
}
