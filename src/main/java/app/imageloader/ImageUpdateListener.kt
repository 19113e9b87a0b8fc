package app.imageloader

/** Told, on the main thread, each time a time picker's time has changed. */
fun interface ImageUpdateListener {
    fun invoke()
}
