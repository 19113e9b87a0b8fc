package app.dialog;

import android.os.Build;
import android.os.Handler;

import kotlin.Unit;

/**
 * Collected on locale changes, and recreates the activity so resources reload in the new locale.
 */
public final class LocaleRecreateAction extends R9.j_2 implements Y9.c_2 {
    public final BlueprintActivity activity;

    public LocaleRecreateAction(BlueprintActivity blueprintActivity, P9.d_2 continuation) {
        super(2, continuation);
        this.activity = blueprintActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Each invocation builds a fresh instance through l and runs it.
        return ((LocaleRecreateAction) l((P9.d_2) p2, p1)).n(Unit.INSTANCE);
    }

    @Override
    public final P9.d_2 l(P9.d_2 continuation, Object value) {
        return new LocaleRecreateAction(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        X6.a_2.s(obj);
        if (Build.VERSION.SDK_INT >= 28) {
            this.activity.recreate();
        } else {
            // Below API 28 the activity is not recreated inline; A5.c_2 is posted to the main
            // looper instead.
            new Handler(this.activity.getMainLooper()).post(new A5.c_2(2, this.activity));
        }
        return Unit.INSTANCE;
    }
}
