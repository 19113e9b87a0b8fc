package app.permission

/**
 * What a permission request through [app.request.PermissionRegistry] asks for. The permission
 * screen (BlueprintPermissionActivity) routes on it from its ProxyFragment: [NONE] closes at once,
 * the others open the step of their permission.
 */
enum class PermissionType {
    /** Nothing to ask: the permission screen goes straight back. */
    NONE,

    /** Drawing over other apps (the system's overlay page). */
    DRAW_OVERLAYS,

    /**
     * Posting notifications: the runtime prompt on API 33 and up, the app's notification settings
     * on API 26 to 32.
     */
    NOTIFICATIONS,

    /**
     * Posting notifications, asked only where there is a runtime prompt (API 33 and up); older
     * releases report whether notifications are enabled without opening the settings.
     */
    NOTIFICATIONS_RUNTIME_ONLY,

    /** Scheduling exact alarms (API 31 and up: the system's exact-alarm page). */
    SCHEDULE_EXACT_ALARMS,
}
