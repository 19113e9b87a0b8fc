// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a media item's metadata, empty (MediaMetadata.EMPTY).
package player;

public final class TrackDefaults {
    public static final TrackDefaults defaultValue = new TrackDefaults();

    private TrackDefaults() {
    }
}
