/*
 * Interpolator that blends linearly between neighbouring samples taken at even spacing and clamps
 * input outside 0 to 1.
 */
package app.ui.anim;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] values;

    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        final int input1 = (int) ((values.length - 1) * input);
        // Capping the index at length - 2 keeps input2 + 1 in range. With values {0, 0.5, 1} and
        // input 0.75, the index is 1 and the fraction is (0.75 - 0.5) / 0.5 = 0.5, so the result
        // is 0.75.
        final int input2 = Math.min(input1, values.length - 2);

        final float input3 = (input - (input2 * step)) / step;

        return values[input2] + input3 * (values[input2 + 1] - values[input2]);
    }
}
