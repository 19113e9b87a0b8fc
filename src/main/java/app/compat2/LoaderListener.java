package app.compat2;

/**
 * Receives events from {@link AssetLoader}.
 * <p>
 * onCompressedAsset is called when an asset cannot be opened because it is compressed.
 */
public interface LoaderListener {
    /**
     * Called from openAsset just before it returns null.
     */
    void onCompressedAsset();

    void onEvent(int event, Object object);
}
