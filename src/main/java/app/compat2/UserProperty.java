package app.compat2;

/**
 * Versions of the ART profile format, as the bytes AssetLoader writes for the platform: one per
 * release whose runtime reads a different format.
 */
public final class UserProperty {
    /** Android 7.0 and 7.1. */
    public static final byte[] versionN = {'0', '0', '1', 0};
    /** Android 8.0. */
    public static final byte[] versionO = {'0', '0', '5', 0};
    /** Android 8.1. */
    public static final byte[] versionOMr1 = {'0', '0', '9', 0};
    /** Android 9 to 11. */
    public static final byte[] versionP = {'0', '1', '0', 0};
    /** Android 12 to 14. */
    public static final byte[] versionS = {'0', '1', '5', 0};

    private UserProperty() {
    }
}
