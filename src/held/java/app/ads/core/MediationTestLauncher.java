package app.ads.core;

import app.dialog.BlueprintActivity;

import com.google.android.ads.mediationtestsuite.MediationTestSuite;

import tb.x_2;

/**
 * Coroutine that opens the mediation test suite for the given activity.
 */
public final class MediationTestLauncher extends R9.j_2 implements Y9.c_2 {
    public final BlueprintActivity _context;

    @Override
    public final Object j(Object $this$launch,
                          Object $completion) {
        x_2 scope = (x_2) $this$launch;
        MediationTestLauncher launcher = (MediationTestLauncher) l((P9.d_2) $completion, scope);
        L9.x_2 unit = L9.x_2.a;
        launcher.n(unit);
        return unit;
    }

    @Override
    public final P9.d_2 l(P9.d_2 $completion,
                          Object value) {
        // Each run gets a new launcher for the same activity.
        return new MediationTestLauncher(_context, $completion);
    }

    @Override
    public final Object n(Object $result) {
        Q9.a_2 coroutine_suspended = Q9.a_2.COROUTINE_SUSPENDED;
        X6.a_2.s($result);
        MediationTestSuite.launch(_context);
        return L9.x_2.a;
    }

    public MediationTestLauncher(BlueprintActivity context, P9.d_2 $completion) {
        super(2, $completion);
        this._context = context;
    }
}
