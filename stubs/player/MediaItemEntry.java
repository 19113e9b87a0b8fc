// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: one playlist entry's uid and timeline (MediaSourceInfoHolder).
package player;

import source.SourceTimeline;

public final class MediaItemEntry {
    public final Object uid;
    public final SourceTimeline timeline;

    public MediaItemEntry(Object uid, SourceTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
