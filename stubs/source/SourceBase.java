// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a media source with its timeline (BaseMediaSource).
package source;

public abstract class SourceBase {
    public final SourceTimeline timeline = new SourceTimeline(1);
}
