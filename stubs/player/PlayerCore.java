// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the player's playlist state (ExoPlayerImpl's fields and helpers) and its playback side.
package player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;

import source.PlayOrder;

public final class PlayerCore {
    /** Message that sets a new playlist (a PlaylistUpdate). */
    public static final int MSG_SET_PLAYLIST = 17;
    /** Message that prepares the player. */
    public static final int MSG_PREPARE = 0;
    /** Message that stops the player (arg1 is 1 for a reset). */
    public static final int MSG_STOP = 6;

    public final MediaPlayer2 player;
    /** One MediaItemEntry per source of the playlist. */
    public final ArrayList entries = new ArrayList();
    public final MessageHub hub;
    public int pendingOperations;
    public boolean lazyPreparation;
    public PlayOrder playOrder = new PlayOrder(0);
    public PlayerSnapshot snapshot = PlayerSnapshot.idle(new ConcatTimeline(new ArrayList(), new PlayOrder(0)));

    PlayerCore(MediaPlayer2 player) {
        this.player = player;
        this.hub = new MessageHub(new Handler(Looper.getMainLooper(), this::handleMessage));
    }

    public void verifyThread() {
    }

    /** The window the snapshot plays (0 while the timeline is empty). */
    public int currentIndex() {
        return 0;
    }

    /** Drops the first count entries of the playlist. */
    public void removeEntries(int count) {
        for (int i = count - 1; i >= 0; i--) {
            entries.remove(i);
        }
        playOrder = playOrder.remove(count);
    }

    /** The snapshot with the new timeline, playing from the given position. */
    public PlayerSnapshot maskTimeline(PlayerSnapshot current, ConcatTimeline timeline, long positionMs) {
        return current.withTimeline(timeline, new Object());
    }

    /** The position in the timeline to start from: the given one (C.TIME_UNSET for the default). */
    public long resolvePosition(ConcatTimeline timeline, int windowIndex, long positionMs) {
        return positionMs;
    }

    public long positionOf(PlayerSnapshot snapshot) {
        return 0L;
    }

    /** Takes the new snapshot; one pending operation is done. */
    public void updateSnapshot(PlayerSnapshot updated, int operationAcks, int playWhenReadyReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs) {
        pendingOperations = Math.max(0, pendingOperations - operationAcks);
        snapshot = updated;
    }

    /** Stops playback: the state becomes idle (1); a reset also empties the playlist. */
    public void stopPlayback(boolean reset, Object error) {
        if (reset) {
            entries.clear();
            playOrder = new PlayOrder(0);
            snapshot = PlayerSnapshot.idle(new ConcatTimeline(entries, playOrder));
        } else {
            snapshot = snapshot.withState(1);
        }
        snapshot = snapshot.withError(error);
        pendingOperations++;
        hub.sender.obtain(MSG_STOP, reset ? 1 : 0, null).send();
    }

    /** The playback side: hands each message on to the player. */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_SET_PLAYLIST: {
                PlaylistUpdate update = (PlaylistUpdate) message.obj;
                int index = Math.max(update.windowIndex, 0);
                if (index < update.holders.size()) {
                    player.setMediaSource((MediaSource) ((PendingSource) update.holders.get(index)).source);
                }
                break;
            }
            case MSG_PREPARE:
                player.prepare();
                break;
            case MSG_STOP:
                player.stop(message.arg1 == 1);
                break;
            default:
                return false;
        }
        pendingOperations = Math.max(0, pendingOperations - 1);
        return true;
    }
}
