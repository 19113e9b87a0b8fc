package logic;

/** Boolean helpers that the layouts' binding expressions call. */
public final class BoolOps {

    private BoolOps() {
    }

    /** True when every value is true (and for none). */
    public static boolean and(boolean... values) {
        for (boolean value : values) {
            if (!value) {
                return false;
            }
        }
        return true;
    }

    /** True when both values are the same. */
    public static boolean matches(boolean value, boolean expected) {
        return value == expected;
    }
}
