package app.dialog;

import B0.M_2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * $kind 0 inflates the binding, 1 finds the NavController and anything else builds the
 * SystemBarsController. BlueprintActivity runs these as lazy initializers.
 */
public final class ActivityLazyFactory implements Y9.a_2 {
    public final int $kind;
    public final BlueprintActivity activity;

    public ActivityLazyFactory(BlueprintActivity blueprintActivity, int i) {
        this.$kind = i;
        this.activity = blueprintActivity;
    }

    @Override
    public final Object d() {
        switch (this.$kind) {
            case 0:
                int layoutId = this.activity.layoutId;
                BlueprintActivity blueprintActivity = this.activity;
                // setContentView must run before the content view is looked up for the binding.
                blueprintActivity.setContentView(layoutId);
                return g0.d_2.a((ViewGroup) blueprintActivity.getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
            case 1:
                int viewId = this.activity.navHostId;
                BlueprintActivity context = this.activity;
                View requireViewById;
                // requireViewById exists only from API 28. The older path throws the same
                // IllegalArgumentException itself.
                if (Build.VERSION.SDK_INT >= 28) {
                    requireViewById = (View) J.b_2.a(context, viewId);
                } else {
                    requireViewById = context.findViewById(viewId);
                    if (requireViewById == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                Intrinsics.checkNotNullExpressionValue(requireViewById, "requireViewById<View>(activity, viewId)");
                M_2 v = (M_2) pb.l.v(pb.l.B(pb.l.x(requireViewById, B0.c_2.i), B0.c_2.j));
                if (v == null) {
                    throw new IllegalStateException("Activity " + context + " does not have a NavController set on " + viewId);
                }
                return v;
            default:
                // Reads windowState at first access, which comes after the constructor has
                // assigned it.
                return new SystemBarsController(this.activity, this.activity.windowState);
        }
    }
}
