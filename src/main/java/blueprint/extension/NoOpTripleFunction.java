/*
 * Three-argument function that requires a non-null Integer, Float and Integer, throws otherwise,
 * and returns Unit.
 */
package blueprint.extension;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoOpTripleFunction implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ((Integer) first).getClass();
        ((Float) second).getClass();
        ((Integer) third).getClass();
        return Unit.INSTANCE;
    }
}
