package app.imageloader

/**
 * Closes the holder's popup if it is open: runs the recovered block [PopupCloseJob], which leaves
 * a missing or already hidden popup alone, so running this twice is harmless.
 */
fun closePopup(holder: ImageViewLifecycleHolder) {
    PopupCloseJob(holder, null).invoke(null, null)
}
