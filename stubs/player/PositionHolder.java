// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a media item's clipping (MediaItem.ClippingProperties); Long.MIN_VALUE is the end of the source.
package player;

public final class PositionHolder {
    public final long endPositionMs;

    public PositionHolder(long endPositionMs) {
        this.endPositionMs = endPositionMs;
    }
}
