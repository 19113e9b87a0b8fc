// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the player implementation (ExoPlayerImpl), with its playlist core and audio focus.
package player;

import com.google.android.exoplayer2.source.MediaSource;

public abstract class MediaPlayer2 {
    public final PlayerCore core;
    public final FocusController focusController = new FocusController();

    protected MediaPlayer2() {
        this.core = new PlayerCore(this);
    }

    /** The stand-in is used from one thread only, so there is nothing to check. */
    public void verifyThread() {
    }

    public abstract boolean getPlayWhenReady();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract void setMediaSource(MediaSource mediaSource);

    public abstract void prepare();

    public abstract void stop(boolean reset);

    /** Plays when ready as asked, unless audio focus answered do-not-play (-1). */
    public void updatePlayWhenReady(int focusCommand, int reason, boolean playWhenReady) {
        setPlayWhenReady(playWhenReady && focusCommand != FocusController.DO_NOT_PLAY);
    }
}
