// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): the Player
// interface, with the members the app calls. No audio is produced.
package com.google.android.exoplayer2;

public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ALL = 2;
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int PLAYBACK_SUPPRESSION_REASON_NONE = 0;

    /** Player events; every callback does nothing unless overridden. */
    interface Listener {
        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }

    void addListener(Listener listener);

    void setRepeatMode(int repeatMode);

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void prepare();

    void stop(boolean reset);

    int getPlaybackSuppressionReason();
}
