package s0

/**
 * This spelling of a runtime permission step's launcher: the ActivityResultLauncher of a
 * RequestPermission contract, launched with the permission's name.
 */
typealias PermissionRequester = androidx.activity.result.ActivityResultLauncher<String>
