/*
 * Wraps a no-argument action as a one-argument function: invoke casts its argument to the type the
 * variant expects, rejects null, runs the action and returns Unit.
 */
package blueprint.extension;


import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding2.CtaIncludedBinding;

public final class ActionInvoker implements Function1 {

    // Selects which argument type this instance accepts.
    public final int variant;
    public final Function0 action;

    public ActionInvoker(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Function0 action = this.action;
        Unit unit = Unit.INSTANCE;
        // Variants 0 and 1 do the same thing. Any other variant expects a CtaIncludedBinding, so a
        // Lifecycle.Event passed there throws ClassCastException before the action runs.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((Lifecycle.Event) value, "it");
                action.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((Lifecycle.Event) value, "it");
                action.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter((CtaIncludedBinding) value, "it");
                action.invoke();
                break;
        }
        return unit;
    }
}
