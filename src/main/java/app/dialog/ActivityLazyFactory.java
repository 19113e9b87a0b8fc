/*
 * Supplies the three lazily built parts of a BlueprintActivity, picked by the integer kind: 0
 * inflates the activity layout and returns its data binding, 1 finds the NavController behind the
 * nav host view, and any other value builds a SystemBarsController from the activity's starting
 * window state.
 */
package app.dialog;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLazyFactory implements Function0 {
    public final int $kind;
    public final BlueprintActivity activity;

    public ActivityLazyFactory(BlueprintActivity blueprintActivity, int i) {
        this.$kind = i;
        this.activity = blueprintActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                int layoutId = this.activity.layoutId;
                BlueprintActivity blueprintActivity = this.activity;
                // setContentView has to run first, because the binding is taken from child 0 of
                // the content frame, which holds the inflated layout only after this call.
                blueprintActivity.setContentView(layoutId);
                return androidx.databinding.DataBindingUtil.bind(((ViewGroup) blueprintActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
            case 1:
                int viewId = this.activity.navHostId;
                BlueprintActivity context = this.activity;
                View requireViewById;
                // From API 28 the library lookup is used; below it, a null from findViewById is
                // turned into an IllegalArgumentException here.
                if (Build.VERSION.SDK_INT >= 28) {
                    requireViewById = (View) androidx.core.app.ActivityCompat.requireViewById(context, viewId);
                } else {
                    requireViewById = context.findViewById(viewId);
                    if (requireViewById == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                Intrinsics.checkNotNullExpressionValue(requireViewById, "requireViewById<View>(activity, viewId)");
                NavController v = androidx.navigation.Navigation.findNavController(requireViewById);
                if (v == null) {
                    throw new IllegalStateException("Activity " + context + " does not have a NavController set on " + viewId);
                }
                return v;
            default:
                return new SystemBarsController(this.activity, this.activity.windowState);
        }
    }
}
