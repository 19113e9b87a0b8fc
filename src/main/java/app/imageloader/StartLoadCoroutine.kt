/*
 * Shows the holder's popup by running its loadAndShow.
 */
package app.imageloader

suspend fun startLoad(host: ImageViewLifecycleHolder) {
    host.loadAndShow()
}
