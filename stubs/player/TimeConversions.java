// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: milliseconds to microseconds (C.msToUs), leaving C.TIME_UNSET and C.TIME_END_OF_SOURCE as they are.
package player;

public final class TimeConversions {
    private TimeConversions() {
    }

    public static long toMicros(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
