/*
 * Adapts a PixelCopy completion to a one-argument callback, handing over the bitmap the copy was
 * made into.
 */
package blueprint.extension;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {

    public final Function1 callback;

    public final Bitmap bitmap;

    public PixelCopyCallback(Function1 callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    // Delivers the bitmap on success (result 0), otherwise null.
    public final void onPixelCopyFinished(int copyResult) {
        Function1 callback = this.callback;
        // 0 is PixelCopy.SUCCESS. Any error code, such as a timeout, passes null instead, so the
        // callback must accept null.
        if (copyResult == 0) {
            callback.invoke(this.bitmap);
        } else {
            callback.invoke(null);
        }
    }
}
