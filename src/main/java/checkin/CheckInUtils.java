package checkin;

/** The boolean rules of the check-in stage bar (emotion, verse, write, amen). */
public final class CheckInUtils {

    private CheckInUtils() {
    }

    /** The animation runs while a hint or the arrow is shown and nothing is loading. */
    public static boolean resolveFlags(boolean showIndicator, boolean showArrow, boolean loading) {
        return (showIndicator || showArrow) && !loading;
    }

    /** The stage button shows on the amen stage, and on any other stage once it can go on. */
    public static boolean resolveVisible(boolean isAmenStage, boolean isNextEnabled) {
        return isAmenStage || isNextEnabled;
    }

    /** Both must hold: the write stage, with no playback running. */
    public static boolean resolvePair(boolean isWriteStage, boolean isNotPlaying) {
        return isWriteStage && isNotPlaying;
    }
}
