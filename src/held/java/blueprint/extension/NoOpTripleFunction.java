package blueprint.extension;

/**
 * Three-argument callback that only checks the argument types and returns the unit value.
 */
public final class NoOpTripleFunction implements Y9.d_2 {
    @Override
    public final Object g(Object first, Object second, Object third) {
        ((Integer) first).getClass();
        ((Float) second).getClass();
        ((Integer) third).getClass();
        return L9.x_2.a;
    }
}
