/*
 * An immutable snapshot of an animation. It holds the controller, its values, the direction, start
 * and end values, the current value with three related values, and the current fraction with three
 * related fractions. equals, hashCode and toString treat it as a value over every stored field.
 * They also include a from-fraction of 0 and a to-fraction of 1 that are fixed and not stored.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import text.ObjectHasher;

import java.util.List;

public final class AnimInfo {
    public final AnimatorController animator;
    public final List values;
    public final boolean isForward;
    public final float fromValue;
    public final float toValue;
    public final float currentValue;
    public final float reverseValue;
    public final float negativeValue;
    public final float flipValue;
    public final float currentFraction;
    public final float reverseFraction;
    public final float negativeFraction;
    public final float flipFraction;

    public AnimInfo(AnimatorController animator, List values, boolean isForward,
                    float fromValue, float toValue, float currentValue, float reverseValue,
                    float negativeValue, float flipValue,
                    float currentFraction, float reverseFraction, float negativeFraction,
                    float flipFraction) {
        // A null animator or values list throws here; the float arguments need no check.
        Intrinsics.checkNotNullParameter(animator, "animator");
        Intrinsics.checkNotNullParameter(values, "values");

        this.animator = animator;
        this.values = values;
        this.isForward = isForward;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.currentValue = currentValue;
        this.reverseValue = reverseValue;
        this.negativeValue = negativeValue;
        this.flipValue = flipValue;
        this.currentFraction = currentFraction;
        this.reverseFraction = reverseFraction;
        this.negativeFraction = negativeFraction;
        this.flipFraction = flipFraction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o instanceof AnimInfo) {
            AnimInfo other = (AnimInfo) o;
            // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ.
            // The constant 0.0F and 1.0F comparisons stand for the fixed fractions and always
            // pass.
            return Intrinsics.areEqual(this.animator, other.animator) &&
                    Intrinsics.areEqual(this.values, other.values) &&
                    this.isForward == other.isForward &&
                    Float.compare(this.fromValue, other.fromValue) == 0 &&
                    Float.compare(this.toValue, other.toValue) == 0 &&
                    Float.compare(this.currentValue, other.currentValue) == 0 &&
                    Float.compare(this.reverseValue, other.reverseValue) == 0 &&
                    Float.compare(this.negativeValue, other.negativeValue) == 0 &&
                    Float.compare(this.flipValue, other.flipValue) == 0 &&
                    Float.compare(0.0F, 0.0F) == 0 &&
                    Float.compare(1.0F, 1.0F) == 0 &&
                    Float.compare(this.currentFraction, other.currentFraction) == 0 &&
                    Float.compare(this.reverseFraction, other.reverseFraction) == 0 &&
                    Float.compare(this.negativeFraction, other.negativeFraction) == 0 &&
                    Float.compare(this.flipFraction, other.flipFraction) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the animator, then folds in values and isForward (1231 or 1237)
        // with factor 31. It then passes each float in turn to ObjectHasher.mixFloat with 31,
        // following the same order as equals.
        int result = this.animator.hashCode();
        result = ObjectHasher.mixFloat(31 * (31 * (31 * result + this.values.hashCode()) + (this.isForward ? 1231 : 1237)),
                this.fromValue, 31);
        result = ObjectHasher.mixFloat(result, this.toValue, 31);
        result = ObjectHasher.mixFloat(result, this.currentValue, 31);
        result = ObjectHasher.mixFloat(result, this.reverseValue, 31);
        result = ObjectHasher.mixFloat(result, this.negativeValue, 31);
        result = ObjectHasher.mixFloat(result, this.flipValue, 31);
        // The fixed 0 and 1 fractions are mixed in as constants, so they add the same amount to
        // every instance.
        result = ObjectHasher.mixFloat(result, 0.0F, 31);
        result = ObjectHasher.mixFloat(result, 1.0F, 31);
        result = ObjectHasher.mixFloat(result, this.currentFraction, 31);
        result = ObjectHasher.mixFloat(result, this.reverseFraction, 31);
        result = ObjectHasher.mixFloat(result, this.negativeFraction, 31);
        // The last fraction is added as its raw bits without a further multiply, so it only shifts
        // the result.
        result = Float.floatToIntBits(this.flipFraction) + result;
        return result;
    }

    @Override
    public String toString() {
        // fromFraction and toFraction always print as 0.0 and 1.0.
        return "AnimInfo(animator=" + this.animator +
                ", values=" + this.values +
                ", isForward=" + this.isForward +
                ", fromValue=" + this.fromValue +
                ", toValue=" + this.toValue +
                ", currentValue=" + this.currentValue +
                ", reverseValue=" + this.reverseValue +
                ", negativeValue=" + this.negativeValue +
                ", flipValue=" + this.flipValue +
                ", fromFraction=" + 0.0F +
                ", toFraction=" + 1.0F +
                ", currentFraction=" + this.currentFraction +
                ", reverseFraction=" + this.reverseFraction +
                ", negativeFraction=" + this.negativeFraction +
                ", flipFraction=" + this.flipFraction + ")";
    }
}
