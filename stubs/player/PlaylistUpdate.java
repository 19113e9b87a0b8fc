// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the new playlist sent to the playback side (ExoPlayerImplInternal.MediaSourceListUpdateMessage).
package player;

import java.util.List;

import source.PlayOrder;

public final class PlaylistUpdate {
    public final List holders;
    public final PlayOrder playOrder;
    public final int windowIndex;
    public final long positionUs;

    public PlaylistUpdate(List holders, PlayOrder playOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.playOrder = playOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
