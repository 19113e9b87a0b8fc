/*
 * Suspend block that BlueprintActivity runs for each locale change it collects; it recreates the
 * activity so that attachBaseContext wraps a fresh context with the app locale.
 */
package app.dialog;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.os.Build;
import android.os.Handler;

import kotlin.Unit;

public final class LocaleRecreateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlueprintActivity activity;

    public LocaleRecreateAction(BlueprintActivity blueprintActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = blueprintActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Builds a fresh instance bound to continuation p2 through l and runs its body at once;
        // the collected value p1 is not used.
        return ((LocaleRecreateAction) l((Continuation) p2, p1)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new LocaleRecreateAction(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // A failed resume result is rethrown before any recreate happens.
        ResultKt.throwOnFailure(obj);
        if (Build.VERSION.SDK_INT >= 28) {
            this.activity.recreate();
        } else {
            // Below API 28 the activity is not recreated inline; its recreate is posted to the main
            // looper instead.
            new Handler(this.activity.getMainLooper()).post(this.activity::recreate);
        }
        return Unit.INSTANCE;
    }
}
