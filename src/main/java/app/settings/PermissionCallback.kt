package app.settings

/**
 * The outcome of a permission request started from a permission dialog (PermissionClickListener),
 * under the name that listener calls it by: the recovered [ConsentCallback] (mode 0 the notification
 * permission, mode 1 exact alarms; once granted the dialog closes and the given action runs).
 */
typealias PermissionCallback = ConsentCallback
