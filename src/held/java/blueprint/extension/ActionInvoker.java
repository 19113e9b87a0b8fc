package blueprint.extension;

/**
 * Adapts a no-argument action into a one-argument callback; variant only fixes the cast type of
 * the argument.
 */
public final class ActionInvoker implements Y9.b_2 {

    // Selects which argument type this instance accepts.
    public final int variant;
    public final Y9.a_2 action;

    public ActionInvoker(Y9.a_2 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object a(Object value) {
        int variant = this.variant;
        Y9.a_2 action = this.action;
        L9.x_2 unit = L9.x_2.a;
        switch (variant) {
            case 0:
                // The cast makes an argument of the wrong type fail; the argument itself is not
                // used beyond the check.
                Z9.j_2.f((androidx.lifecycle.m_2) value, "it");
                action.d();
                break;
            case 1:
                Z9.j_2.f((androidx.lifecycle.m_2) value, "it");
                action.d();
                break;
            default:
                Z9.j_2.f((r9.v_2) value, "it");
                action.d();
                break;
        }
        return unit;
    }
}
