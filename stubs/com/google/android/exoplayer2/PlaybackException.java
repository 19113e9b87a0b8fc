// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): PlaybackException.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
