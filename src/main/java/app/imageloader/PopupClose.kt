package app.imageloader

/**
 * Closes the holder's popup if it is open; a missing or already hidden popup is left alone, so
 * running this twice is harmless.
 */
fun closePopup(holder: ImageViewLifecycleHolder) {
    val popup = holder.popup
    if (popup != null && popup.isShowing) {
        popup.dismiss()
    }
}
