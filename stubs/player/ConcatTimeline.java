// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the playlist's timeline (PlaylistTimeline), the windows of its entries one after another.
package player;

import java.util.List;

import source.PlayOrder;

public final class ConcatTimeline {
    public final List entries;
    public final PlayOrder playOrder;
    public final int windowCount;

    public ConcatTimeline(List entries, PlayOrder playOrder) {
        this.entries = entries;
        this.playOrder = playOrder;
        int count = 0;
        for (Object entry : entries) {
            count += ((MediaItemEntry) entry).timeline.windowCount;
        }
        this.windowCount = count;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    /** The first window to play (-1 when empty); the stand-in never shuffles. */
    public int firstIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }
}
