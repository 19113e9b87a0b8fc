package timing;

/** Defaults shared by the app's value animations. */
public final class AnimationDefaults {
    /** Length of an animation whose builder sets none, in milliseconds (ValueAnimator's own default). */
    public static final long defaultDuration = 300L;

    private AnimationDefaults() {
    }
}
