package app.ui.anim;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The easing curves the app's animations pick by kind: 0 linear, any other kind the standard
 * fast-out-slow-in curve.
 */
public final class AnimInterpolator implements Interpolator {
    public final int kind;
    private final Interpolator curve;

    public AnimInterpolator(int kind) {
        this.kind = kind;
        this.curve = kind == 0 ? new LinearInterpolator() : new FastOutSlowInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
