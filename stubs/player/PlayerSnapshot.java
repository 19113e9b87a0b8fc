// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the player's state snapshot (PlaybackInfo): state 1 idle, 2 buffering, 3 ready, 4 ended.
package player;

public final class PlayerSnapshot {
    /** The played period; a new timeline gives a new uid. */
    public static final class PeriodId {
        public final Object uid;

        public PeriodId(Object uid) {
            this.uid = uid;
        }
    }

    public final ConcatTimeline timeline;
    public final PeriodId periodId;
    public final int state;
    public final Object error;

    public PlayerSnapshot(ConcatTimeline timeline, PeriodId periodId, int state, Object error) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.state = state;
        this.error = error;
    }

    /** Idle (1) over the timeline, with no error. */
    public static PlayerSnapshot idle(ConcatTimeline timeline) {
        return new PlayerSnapshot(timeline, new PeriodId(new Object()), 1, null);
    }

    public PlayerSnapshot withState(int state) {
        return new PlayerSnapshot(timeline, periodId, state, error);
    }

    public PlayerSnapshot withError(Object error) {
        return new PlayerSnapshot(timeline, periodId, state, error);
    }

    public PlayerSnapshot withTimeline(ConcatTimeline timeline, Object periodUid) {
        return new PlayerSnapshot(timeline, new PeriodId(periodUid), state, error);
    }
}
