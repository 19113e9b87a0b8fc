package text;

/**
 * The string and hash steps shared by the generated equals/hashCode/toString of the app's value
 * classes (navigation arguments, states): one 31-based hash step over a string field, and the
 * start of a toString over its fields.
 */
public final class ObjectHasher {

    private ObjectHasher() {
    }

    /**
     * One hash step: the string's hash added to the running hash, times the multiplier. A null
     * string adds 0.
     */
    public static int mix(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * One hash step over a float field: its bits (as Float.hashCode gives them) added to the
     * running hash, times the multiplier.
     */
    public static int mixFloat(int hash, float value, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    /**
     * A toString under way: the class name with the first field's label, the field, the next
     * label, that field and the label of the field after it.
     */
    public static StringBuilder describe(String start, String first, String label, String second, String nextLabel) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /**
     * The end of a toString: the last field, then the closing character, e.g.
     * "NotLoading(endOfPaginationReached=" + true + ')'.
     */
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * The end of a toString whose last field is a string: the field, then the closing character,
     * e.g. "CoroutineName(" + name + ')'.
     */
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
