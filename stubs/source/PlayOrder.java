// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the playlist's play order (ShuffleOrder); the stand-in keeps the playlist order.
package source;

public final class PlayOrder {
    public final int length;

    public PlayOrder(int length) {
        this.length = length;
    }

    /** The order with count more entries. */
    public PlayOrder insert(int count) {
        return new PlayOrder(length + count);
    }

    /** The order with count fewer entries. */
    public PlayOrder remove(int count) {
        return new PlayOrder(Math.max(0, length - count));
    }
}
