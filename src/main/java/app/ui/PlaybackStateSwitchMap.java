package app.ui;

import playback.PlaybackState;

/**
 * The when-mapping of MusicPlayerStateUpdate's file (Kotlin's WhenMappings): each state's ordinal
 * gives its branch in the order the file's whens over the previous state name them, 0 for none.
 * PLAYING is 1 (the pause animation runs only from it); STOP and PAUSING are 2 and 3 (the play
 * animation runs backwards only from them); LOADING has no branch.
 */
public final class PlaybackStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlaybackState.values().length];
        mapping[PlaybackState.PLAYING.ordinal()] = 1;
        mapping[PlaybackState.STOP.ordinal()] = 2;
        mapping[PlaybackState.PAUSING.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }

    private PlaybackStateSwitchMap() {
    }
}
