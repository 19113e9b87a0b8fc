package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import functions.Consumer;

/**
 * Forwards only the scanned Uri to the callback and drops the path. The Uri may be null when a
 * scan fails.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Consumer callback;

    public MediaScanCallback(Consumer consumer) {
        this.callback = consumer;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.callback.invoke(uri);
    }
}
