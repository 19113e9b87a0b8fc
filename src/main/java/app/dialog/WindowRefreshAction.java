/*
 * Suspend block that writes the activity's current top WindowState back onto its window each time
 * it runs.
 */
package app.dialog;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class WindowRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlueprintActivity activity;

    public WindowRefreshAction(BlueprintActivity blueprintActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = blueprintActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Builds a fresh instance on continuation p2 through l and runs it at once, ignoring the
        // value p1.
        return ((WindowRefreshAction) l((Continuation) p2, p1)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new WindowRefreshAction(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // A failed resume result is rethrown before the window is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.getSystemBars().applySystemBars();
        return Unit.INSTANCE;
    }
}
