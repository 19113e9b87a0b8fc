/*
 * Passes a MediaScannerConnection scan-completion event to a Kotlin function, handing over only
 * the resulting Uri and dropping the scanned path.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import android.media.MediaScannerConnection;
import android.net.Uri;


public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Function1 callback;

    public MediaScanCallback(Function1 consumer) {
        this.callback = consumer;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.callback.invoke(uri);
    }
}
