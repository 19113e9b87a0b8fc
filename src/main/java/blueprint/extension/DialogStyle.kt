package blueprint.extension

import android.app.Activity

/**
 * Undoes what a shown dialog changed on its [activity]: the soft keyboard a field of the dialog
 * opened is hidden, and the dialog's back handlers ([callbacks]) are dropped.
 */
fun restoreDialogStyle(activity: Activity, callbacks: MutableList<*>) {
    activity.currentFocus?.let { setSoftInputVisible(it, false) }
    callbacks.clear()
}
