package checkin;

/** The boolean rules of the check-in stage bar (emotion, verse, write, amen). */
public final class CheckInUtils {

    private CheckInUtils() {
    }

    /**
     * The sound's animation is on (and its sound plays) while all three hold: the screen is resumed, its sound is on
     * and the media volume is up, as the devotion's binding combines the same three.
     */
    public static boolean resolveFlags(boolean resumed, boolean soundOn, boolean audible) {
        return resumed && soundOn && audible;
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
