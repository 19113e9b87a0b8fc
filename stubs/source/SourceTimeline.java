// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a source's timeline (Timeline); a progressive source has one window.
package source;

public final class SourceTimeline {
    public final int windowCount;

    public SourceTimeline(int windowCount) {
        this.windowCount = windowCount;
    }
}
