package blueprint.permission.ui.dest

import androidx.activity.result.ActivityResultLauncher

/** Starts the runtime prompt for [permission] through this RequestPermission launcher. */
fun ActivityResultLauncher<String>.request(permission: String) = launch(permission)
