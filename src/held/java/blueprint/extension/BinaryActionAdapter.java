package blueprint.extension;

import java.util.List;

/**
 * Two-argument callback whose effect is picked by variant; every branch returns the unit value.
 */
public final class BinaryActionAdapter implements Y9.c_2 {

    // Selects which two-argument action this instance performs.
    public final int variant;

    public BinaryActionAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object j(Object first, Object second) {
        int variant = this.variant;
        L9.x_2 unit = L9.x_2.a;
        switch (variant) {
            // The getClass() calls cast both arguments, so a wrong type or a null fails here with
            // an exception instead of being ignored.
            case 0:
                ((Boolean) first).getClass();
                Integer num = (Integer) second;
                num.getClass();
                return unit;
            case 1:
                List list = (List) first;
                List list2 = (List) second;
                Z9.j_2.f(list, "<unused var>");
                Z9.j_2.f(list2, "<unused var>");
                return unit;
            case 2:
                return unit;
            default:
                Boolean bool = (Boolean) first;
                ((Boolean) second).getClass();
                return unit;
        }
    }
}
