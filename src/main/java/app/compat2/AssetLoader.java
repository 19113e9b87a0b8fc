/*
 * Carries what is needed to read one named asset into a file: an executor, a LoaderListener, the
 * asset name, the target file and a byte array chosen by API level. openAsset opens an asset
 * through its file descriptor and tells the listener when the failure names compression. post runs
 * an event on the executor through C5.EventRunnable.
 */
package app.compat2;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public MeasurementContext[] measurementContexts;
    public final Executor executor;
    public boolean loaded = false;
    public final LoaderListener queue;
    public byte[] payload;
    public final File file;
    public final byte[] versionBytes;
    public final String assetName;

    public AssetLoader(AssetManager assets, Executor executor, LoaderListener queue, String assetName, File file) {
        this.executor = executor;
        this.queue = queue;
        this.assetName = assetName;
        this.file = file;
        byte[] secretK;
        int version = Build.VERSION.SDK_INT;

        // API 24 to 34 map to a stored array; for example, API 29 gives versionP. Below 24 or
        // above 34, versionBytes is null.
        if (version >= 24 && version <= 34) {
            secretK = switch (version) {
                case 24, 25 -> UserProperty.versionN;
                case 26 -> UserProperty.versionO;
                case 27 -> UserProperty.versionOMr1;
                case 28, 29, 30 -> UserProperty.versionP;
                case 31, 32, 33, 34 -> UserProperty.versionS;
                default -> null;
            };
        } else secretK = null;
        versionBytes = secretK;
    }

    public final FileInputStream openAsset(AssetManager assets, String asset) throws IOException {
        try {
            return assets.openFd(asset).createInputStream();
        } catch (FileNotFoundException e) {
            final String message = e.getMessage();
            // Only a message naming compression notifies the listener. Any FileNotFoundException
            // returns null, and other IOExceptions propagate.
            if (message != null && message.contains("compressed")) {
                queue.onCompressedAsset();
            }
            return null;
        }
    }

    public final void post(int id, Serializable object) {
        // post returns at once; the event runs when the executor schedules it.
        this.executor.execute(new C5.EventRunnable(this, id, object, 1));
    }
}
