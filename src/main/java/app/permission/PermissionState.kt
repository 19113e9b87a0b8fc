package app.permission

/** The outcome of a runtime permission request. */
enum class PermissionState {
    /** Every permission asked for was granted. */
    GRANTED,
    /** Denied, and the system would still show the request again. */
    DENIED,
    /** Denied with "don't ask again": only the app's settings page can grant it now. */
    DENIED_AND_DISABLED,
}
