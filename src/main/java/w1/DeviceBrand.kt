package w1

/**
 * The device makers the app tells apart by Build.BRAND (compared lower-cased); any other maker is
 * UNKNOWN.
 */
enum class DeviceBrand {
    XIAOMI,
    UNKNOWN;

    companion object
}
