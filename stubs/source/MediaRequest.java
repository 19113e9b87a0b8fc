// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a progressive media source (ProgressiveMediaSource) for one media item.
package source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;

import player.MediaSourceConfig;

public final class MediaRequest extends SourceBase implements MediaSource {
    public final MediaSourceConfig config;
    public final Object dataSourceFactory;
    public final Object extractorsFactory;
    public final Object drmSessionManager;
    public final Object loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;

    public MediaRequest(MediaSourceConfig config, Object dataSourceFactory, Object extractorsFactory, Object drmSessionManager, Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.config = config;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public MediaItem getMediaItem() {
        // A new MediaItem from the uri alone, without id, clipping or tag; ExoPlayer returns the
        // item the source was built with.
        return config.toMediaItem();
    }
}
