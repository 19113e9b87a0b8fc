package app.imageloader

import ui.toast.SnackbarBuilder

suspend fun showToast(context: SnackbarBuilder) {
    // The toast is built from the builder it was given and shown right away.
    val toast = context.show()
    toast.show()
}
