/*
 * Two-argument function that performs no action in any variant: it only casts and null-checks its
 * arguments, per variant, and returns Unit.
 */
package blueprint.extension;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BinaryActionAdapter implements Function2 {

    // Selects which two-argument action this instance performs.
    public final int variant;

    public BinaryActionAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ((Boolean) first).getClass();
                // getClass() throws NullPointerException on null, so variant 0 needs a non-null
                // Boolean and a non-null Integer.
                Integer num = (Integer) second;
                num.getClass();
                return unit;
            case 1:
                List list = (List) first;
                List list2 = (List) second;
                Intrinsics.checkNotNullParameter(list, "<unused var>");
                Intrinsics.checkNotNullParameter(list2, "<unused var>");
                return unit;
            // Variant 2 accepts any arguments, null included.
            case 2:
                return unit;
            default:
                // In the default variant the first argument is cast but may be null; only the
                // second must be a non-null Boolean.
                Boolean bool = (Boolean) first;
                ((Boolean) second).getClass();
                return unit;
        }
    }
}
