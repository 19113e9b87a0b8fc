package app.animation;

import app.dialog.DialogSuspendLambda;

import intrinsics.Intrinsics;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import timing.AnimationDefaults;

import functions.FinalImageListener;

import objecthash.ObjectHasher;

import durations.ClickTag;

import app.ui.anim.AnimInterpolator;

/**
 * Mutable settings for one AnimatorController. Start delay, repeat count and evaluator are fixed
 * at 0, 0 and null, yet equals, hashCode and toString still include them.
 */
public final class AnimBuilder {
    public final ArrayList values;
    public final String tag;
    public final boolean initForward;
    public final int repeatMode;
    public final Interpolator reverseInterpolator;
    public final FinalImageListener onInit;
    public final FinalImageListener onResume;
    public final FinalImageListener onPause;
    public final FinalImageListener onCancel;
    public final FinalImageListener onRepeat;
    /**
     * build reads these at call time, so later changes affect only later builds.
     */
    public long duration;
    public Interpolator interpolator;
    public FinalImageListener onUpdate;
    public FinalImageListener onEnd;
    public FinalImageListener onStart;

    public AnimBuilder(ArrayList arrayList) {
        // The shared counter is bumped before use, so tags start at 0x00000001; id 255 gives
        // 0x000000FF.
        int idIndex = ++AnimatorController.nextId;
        Object[] objs = new Object[] { idIndex };
        String formattedTag = String.format("0x%08X", Arrays.copyOf(objs, objs.length));
        
        int durationIndex = ClickTag.defaultIndex;
        long defaultDuration = AnimationDefaults.defaultDuration;
        AnimInterpolator animInterpolator = new AnimInterpolator(1);
        AnimInterpolator reverseInterpolator = new AnimInterpolator(1);

        values = arrayList;
        tag = formattedTag;
        initForward = true;
        duration = defaultDuration;
        repeatMode = 1;
        interpolator = animInterpolator;
        this.reverseInterpolator = reverseInterpolator;
        // Each default handler is its own instance, differing only in the last argument.
        onInit = new DialogSuspendLambda(3, null, 7);
        onUpdate = new DialogSuspendLambda(3, null, 8);
        onResume = new DialogSuspendLambda(3, null, 9);
        onPause = new DialogSuspendLambda(3, null, 10);
        onEnd = new DialogSuspendLambda(3, null, 11);
        onStart = new DialogSuspendLambda(3, null, 12);
        onCancel = new DialogSuspendLambda(3, null, 13);
        onRepeat = new DialogSuspendLambda(3, null, 14);
    }

    /**
     * Every value must be a non-null Number. A null throws NullPointerException and any other type
     * throws ClassCastException while copying to floats.
     */
    public AnimatorController build() {
        ArrayList values = this.values;
        Intrinsics.checkNotNullParameter(values, "<this>");
        int size = values.size();
        float[] floats = new float[size];

        Iterator iterator = values.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            floats[index++] = ((Number) iterator.next()).floatValue();
        }

        // Arrays.copyOf hands ofFloat a fresh array of the same length.
        ValueAnimator animator = ValueAnimator.ofFloat(Arrays.copyOf(floats, size));

        // Zero start delay and zero repeat count, so the animation plays once. repeatMode is
        // always 1, ValueAnimator.RESTART, and matters only if the count changes.
        animator.setStartDelay(ClickTag.toMillis(0L));
        animator.setDuration(ClickTag.toMillis(duration));
        animator.setRepeatCount(0);
        animator.setRepeatMode(repeatMode);

        Interpolator interpolator = this.interpolator;
        FinalImageListener onUpdate = this.onUpdate;
        FinalImageListener onEnd = this.onEnd;
        FinalImageListener onStart = this.onStart;
        FinalImageListener onCancel = this.onCancel;
        FinalImageListener onRepeat = this.onRepeat;

        String tag = this.tag;
        boolean initForward = this.initForward;

        Interpolator reverseInterpolator = this.reverseInterpolator;

        FinalImageListener onInit = this.onInit;
        FinalImageListener onResume = this.onResume;
        FinalImageListener onPause = this.onPause;

        // The controller gets this builder's values list, not the float copy.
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
            // The 0L start-delay term is constant and always true.
            return Intrinsics.areEqual(this.values, that.values) &&
                   Intrinsics.areEqual(this.tag, that.tag) &&
                   this.initForward == that.initForward &&
                   ClickTag.equalsDuration(0L, 0L) &&
                   ClickTag.equalsDuration(this.duration, that.duration) &&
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
        // Terms follow the field order used in equals, each step adding one field and then
        // multiplying by 31.
        int result = ObjectHasher.mixString(this.values.hashCode() * 31, 31, this.tag);
        int initFwdInt = this.initForward ? 1231 : 1237;

        result = (result + initFwdInt) * 31;
        // 0L is the fixed start delay.
        result = (result + ClickTag.hashCodeOf(0L)) * 31;
        // the constant repeat count adds one more factor of 31
        result = (result + ClickTag.hashCodeOf(this.duration)) * 961;
        // Added without multiplying, because the next line supplies the factor.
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
        String startDelay = ClickTag.toDurationString(0L);
        String duration = ClickTag.toDurationString(this.duration);
        Interpolator interpolator = this.interpolator;
        FinalImageListener onUpdate = this.onUpdate;
        FinalImageListener onEnd = this.onEnd;
        FinalImageListener onStart = this.onStart;

        // startDelay, repeatCount and evaluator always print 0, 0 and null.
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
