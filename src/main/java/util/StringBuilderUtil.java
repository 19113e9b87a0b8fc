package util;

/**
 * String concatenation that the build moved out of its callers: the data-binding mappers build their error
 * messages with it.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    /** Returns {@code prefix} followed by {@code value}. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
