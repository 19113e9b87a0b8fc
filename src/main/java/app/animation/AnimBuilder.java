/*
 * Collects the settings for a float animation and turns them into a ValueAnimator wrapped in an
 * AnimatorController. The settings are keyframe values, duration, repeat mode, forward and reverse
 * interpolators, and eight Function3 callbacks. The constructor assigns a hex tag from a shared
 * counter and fills in default callbacks. Only duration, interpolator, onUpdate, onEnd, onStart
 * and onCancel can be reassigned after construction. build converts the values to floats, sets up
 * the animator with zero start delay and zero repeat count, and hands the animator and the current
 * fields to the controller. equals, hashCode and toString cover every field, plus the fixed start
 * delay, repeat count and absent evaluator.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogSuspendLambda;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import timing.AnimationDefaults;

import kotlin.jvm.functions.Function3;

import text.ObjectHasher;

import app.ui.anim.AnimInterpolator;

public final class AnimBuilder {
    public final ArrayList values;
    public final String tag;
    public final boolean initForward;
    public final int repeatMode;
    public final Interpolator reverseInterpolator;
    public final Function3 onInit;
    public final Function3 onResume;
    public final Function3 onPause;
    public Function3 onCancel;
    public final Function3 onRepeat;
    /**
     * build reads these at call time, so later changes affect only later builds. duration is in
     * milliseconds.
     */
    public long duration;
    public Interpolator interpolator;
    public Function3 onUpdate;
    public Function3 onEnd;
    public Function3 onStart;

    public AnimBuilder(ArrayList arrayList) {
        // Pre-increment of the shared AnimatorController.sequence, so the first builder gets 1 and
        // the next one gets 2.
        int idIndex = ++AnimatorController.sequence;
        Object[] objs = new Object[] { idIndex };
        // Renders as 0x followed by eight upper-case hex digits; for example, sequence 26 gives
        // "0x0000001A".
        String formattedTag = String.format("0x%08X", Arrays.copyOf(objs, objs.length));
        
        // The default duration is read once here, so a later change to AnimationDefaults does not
        // affect builders that already exist.
        long defaultDuration = AnimationDefaults.defaultDuration;
        AnimInterpolator animInterpolator = new AnimInterpolator(1);
        // The forward and reverse interpolators are separate instances, even though they are built
        // alike.
        AnimInterpolator reverseInterpolator = new AnimInterpolator(1);

        values = arrayList;
        tag = formattedTag;
        initForward = true;
        duration = defaultDuration;
        repeatMode = 1;
        interpolator = animInterpolator;
        this.reverseInterpolator = reverseInterpolator;
        // Each default callback is its own instance, built with a different last argument.
        onInit = new DialogSuspendLambda(3, null, 7);
        onUpdate = new DialogSuspendLambda(3, null, 8);
        onResume = new DialogSuspendLambda(3, null, 9);
        onPause = new DialogSuspendLambda(3, null, 10);
        onEnd = new DialogSuspendLambda(3, null, 11);
        onStart = new DialogSuspendLambda(3, null, 12);
        onCancel = new DialogSuspendLambda(3, null, 13);
        onRepeat = new DialogSuspendLambda(3, null, 14);
    }

    public AnimatorController build() {
        ArrayList values = this.values;
        Intrinsics.checkNotNullParameter(values, "<this>");
        int size = values.size();
        float[] floats = new float[size];

        Iterator iterator = values.iterator();
        int index = 0;

        // Every element must be a Number, or the cast fails. For example, [0, 1.5] becomes {0.0f,
        // 1.5f}.
        while (iterator.hasNext()) {
            floats[index++] = ((Number) iterator.next()).floatValue();
        }

        ValueAnimator animator = ValueAnimator.ofFloat(Arrays.copyOf(floats, size));

        // Start delay and repeat count are fixed at 0 here, which is why equals, hashCode and
        // toString treat them as constants.
        animator.setStartDelay(0L);
        animator.setDuration(duration);
        animator.setRepeatCount(0);
        // repeatMode is always 1 (ValueAnimator.RESTART). With a repeat count of 0 it has no
        // visible effect.
        animator.setRepeatMode(repeatMode);

        Interpolator interpolator = this.interpolator;
        Function3 onUpdate = this.onUpdate;
        Function3 onEnd = this.onEnd;
        Function3 onStart = this.onStart;
        Function3 onCancel = this.onCancel;
        Function3 onRepeat = this.onRepeat;

        String tag = this.tag;
        boolean initForward = this.initForward;

        Interpolator reverseInterpolator = this.reverseInterpolator;

        Function3 onInit = this.onInit;
        Function3 onResume = this.onResume;
        Function3 onPause = this.onPause;

        // The controller receives the original values list, not the float copy.
        return new AnimatorController(
            animator, values, tag, initForward,
            interpolator, reverseInterpolator, onInit,
            onUpdate, onResume, onPause,
            onEnd, onStart, onCancel,
            onRepeat
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AnimBuilder) {
            AnimBuilder that = (AnimBuilder) other;
            // The 0L == 0L term is always true; it stands where toString reports the fixed start
            // delay.
            return Intrinsics.areEqual(this.values, that.values) &&
                   Intrinsics.areEqual(this.tag, that.tag) &&
                   this.initForward == that.initForward &&
                   0L == 0L &&
                   this.duration == that.duration &&
                   this.repeatMode == that.repeatMode &&
                   Intrinsics.areEqual(this.interpolator, that.interpolator) &&
                   Intrinsics.areEqual(this.reverseInterpolator, that.reverseInterpolator) &&
                   Intrinsics.areEqual(this.onInit, that.onInit) &&
                   Intrinsics.areEqual(this.onUpdate, that.onUpdate) &&
                   Intrinsics.areEqual(this.onResume, that.onResume) &&
                   Intrinsics.areEqual(this.onPause, that.onPause) &&
                   Intrinsics.areEqual(this.onEnd, that.onEnd) &&
                   Intrinsics.areEqual(this.onStart, that.onStart) &&
                   Intrinsics.areEqual(this.onCancel, that.onCancel) &&
                   Intrinsics.areEqual(this.onRepeat, that.onRepeat);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = ObjectHasher.mix(this.values.hashCode() * 31, 31, this.tag);
        // Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses.
        int initFwdInt = this.initForward ? 1231 : 1237;

        result = (result + initFwdInt) * 31;
        // Long.hashCode(0L) is 0, so this step only multiplies by 31.
        result = (result + Long.hashCode(0L)) * 31;
        // the constant repeat count adds one more factor of 31
        result = (result + Long.hashCode(this.duration)) * 961;
        result += this.repeatMode;
        result = result * 31 + this.interpolator.hashCode();
        result = result * 31 + this.reverseInterpolator.hashCode();
        // the absent evaluator adds one more factor of 31
        result = result * 961 + this.onInit.hashCode();
        result = result * 31 + this.onUpdate.hashCode();
        result = result * 31 + this.onResume.hashCode();
        result = result * 31 + this.onPause.hashCode();
        result = result * 31 + this.onEnd.hashCode();
        result = result * 31 + this.onStart.hashCode();
        result = result * 31 + this.onCancel.hashCode();
        result = result * 31 + this.onRepeat.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // The start delay always prints as "0ms".
        String startDelay = 0L + "ms";
        String duration = this.duration + "ms";
        Interpolator interpolator = this.interpolator;
        Function3 onUpdate = this.onUpdate;
        Function3 onEnd = this.onEnd;
        Function3 onStart = this.onStart;

        return "Builder(values=" + this.values +
            ", tag=" + this.tag +
            ", initForward=" + this.initForward +
            ", startDelay=" + startDelay +
            ", duration=" + duration +
            ", repeatCount=" + 0 +
            ", repeatMode=" + this.repeatMode +
            ", interpolator=" + interpolator +
            ", reverseInterpolator=" + this.reverseInterpolator +
            ", evaluator=null, onInit=" + this.onInit +
            ", onUpdate=" + onUpdate +
            ", onResume=" + this.onResume +
            ", onPause=" + this.onPause +
            ", onEnd=" + onEnd +
            ", onStart=" + onStart +
            ", onCancel=" + this.onCancel +
            ", onRepeat=" + this.onRepeat +
        ")";
    }
}
