/*
 * Builds a snackbar from the given builder and shows it.
 */
package app.imageloader

import app.snackbar.SnackbarBuilder

suspend fun showToast(context: SnackbarBuilder) {
    val toast = SnackbarBuilder.create(context)
    toast.show()
}
