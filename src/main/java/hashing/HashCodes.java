package hashing;

/**
 * One step of the multiply-by-31 hash chain of the entity classes, for a String field.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Adds the hash of value to acc and multiplies by factor: (acc + value.hashCode()) * factor.
     */
    public static int combine(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
