@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/**
 * Draws [view] into a new bitmap on the view's own (main) thread and hands it to [onCaptured]; a view
 * that has no size yet gives null. Callable from any thread: the drawing is posted to the view.
 */
fun captureBitmap(view: View, onCaptured: (Bitmap?) -> Any?) {
    view.post {
        val bitmap = if (view.width > 0 && view.height > 0) view.drawToBitmap() else null
        onCaptured(bitmap)
    }
}
