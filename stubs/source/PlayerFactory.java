// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the progressive source factory's parts (ProgressiveMediaSource.Factory): data source factory,
// extractors, DRM, load error policy and the loading check interval.
package source;

public abstract class PlayerFactory {
    public final Object context;
    public final Object loader;
    public final Object adCallback;
    public final Object rawEvent;
    public final int flags;

    protected PlayerFactory(Object loader, Object adCallback) {
        this.context = loader;
        this.loader = loader;
        this.adCallback = adCallback;
        this.rawEvent = null;
        // ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES
        this.flags = 1024 * 1024;
    }
}
