// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the audio focus manager (AudioFocusManager).
package player;

public final class FocusController {
    public static final int DO_NOT_PLAY = -1;
    public static final int PLAY_WHEN_READY = 1;

    /**
     * The player command for the playback state and play-when-ready. The app does not hand audio
     * focus to the player, so the answer is always play-when-ready.
     */
    public int request(int playbackState, boolean playWhenReady) {
        return PLAY_WHEN_READY;
    }
}
