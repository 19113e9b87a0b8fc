package listener;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Easing curves of the app's animations.
 */
public final class Easing {
    /** The standard curve: quick to start, slow to settle (cubic-bezier 0.4, 0, 0.2, 1). */
    public static final Interpolator standard = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    private Easing() {
    }
}
