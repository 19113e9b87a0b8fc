// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a media item's live settings (MediaItem.LiveConfiguration; C.TIME_UNSET and -Float.MAX_VALUE
// leave each unset).
package player;

public final class ClippingConfig {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public ClippingConfig(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
