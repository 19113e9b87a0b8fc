// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): IllegalSeekPositionException,
// thrown for a seek outside the timeline.
package com.google.android.exoplayer2;

public final class IllegalSeekPositionException extends IllegalStateException {
    public IllegalSeekPositionException() {
    }
}
