// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a media item (MediaItem): id, clipping, uri, live settings and metadata.
package player;

import com.google.android.exoplayer2.MediaItem;

public final class MediaSourceConfig {
    public final String mediaId;
    public final PositionHolder clipping;
    public final UriSource playback;
    public final ClippingConfig live;
    public final TrackDefaults metadata;

    public MediaSourceConfig(String mediaId, PositionHolder clipping, UriSource playback, ClippingConfig live, TrackDefaults metadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.playback = playback;
        this.live = live;
        this.metadata = metadata;
    }

    /** The item as the stand-in player's MediaItem (its uri). */
    public MediaItem toMediaItem() {
        return MediaItem.fromUri(playback.uri);
    }
}
