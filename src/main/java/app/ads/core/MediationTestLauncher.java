/*
 * Coroutine body that opens MediationTestSuite for a stored activity. It never suspends: n
 * rethrows a failed incoming result, otherwise launches the suite and returns Unit.
 */
package app.ads.core;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.dialog.BlueprintActivity;

import com.google.android.ads.mediationtestsuite.MediationTestSuite;

import kotlinx.coroutines.CoroutineScope;

public final class MediationTestLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlueprintActivity _context;

    @Override
    public final Object j(Object $this$launch,
                          Object $completion) {
        CoroutineScope scope = (CoroutineScope) $this$launch;
        // j builds a fresh instance through l with the given continuation, runs its body at once
        // and returns Unit.
        MediationTestLauncher launcher = (MediationTestLauncher) l((Continuation) $completion, scope);
        Unit unit = Unit.INSTANCE;
        launcher.n(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation $completion,
                          Object value) {
        // l ignores its value argument and copies only the activity, so each run starts from a new
        // object.
        return new MediationTestLauncher(_context, $completion);
    }

    @Override
    public final Object n(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MediationTestSuite.launch(_context);
        return Unit.INSTANCE;
    }

    public MediationTestLauncher(BlueprintActivity context, Continuation $completion) {
        super(2, $completion);
        this._context = context;
    }
}
