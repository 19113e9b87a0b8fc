/*
 * A single Function1 class serves as several animator listeners, chosen by index. 0 is start, 1
 * pause, 2 resume, 3 update, 4 end and 5 repeat; any other index means cancel. Each case checks
 * that its argument is not null, then passes the controller and the matching callback field to
 * AnimatorController.dispatchUpdate. Every case returns Unit.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class AnimatorCallback implements Function1 {
    public final AnimatorController builder;
    public final int index;

    public AnimatorCallback(AnimatorController builder, int index) {
        this.builder = builder;
        this.index = index;
    }

    @Override
    public Object invoke(Object o) {
        // Any index outside 0 to 5, such as 6 or -1, reaches the default branch and dispatches
        // onCancel.
        switch (index) {
            case 0: {
                Animator it = (Animator) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // The callback is read from the controller's field at each call, not captured when
                // this object was built.
                AnimatorController callBuilder = builder;
                AnimatorController.dispatchUpdate(callBuilder, callBuilder.onStart);
            } break;
            case 1: {
                Animator it = (Animator) o;
                Intrinsics.checkNotNullParameter(it, "it");
                AnimatorController callBuilder = builder;
                AnimatorController.dispatchUpdate(callBuilder, callBuilder.onPause);
            } break;
            case 2: {
                Animator it = (Animator) o;
                Intrinsics.checkNotNullParameter(it, "it");
                AnimatorController callBuilder = builder;
                AnimatorController.dispatchUpdate(callBuilder, callBuilder.onResume);
            } break;
            case 3: {
                // Only the update case casts to ValueAnimator, the type that update listeners
                // receive. Every other case accepts any Animator.
                ValueAnimator it = (ValueAnimator) o;
                Intrinsics.checkNotNullParameter(it, "it");
                AnimatorController callBuilder = builder;
                AnimatorController.dispatchUpdate(callBuilder, callBuilder.onUpdate);
            } break;
            case 4: {
                Animator it = (Animator) o;
                Intrinsics.checkNotNullParameter(it, "it");
                AnimatorController callBuilder = builder;
                AnimatorController.dispatchUpdate(callBuilder, callBuilder.onEnd);
            } break;
            case 5: {
                Animator it = (Animator) o;
                Intrinsics.checkNotNullParameter(it, "it");
                AnimatorController callBuilder = builder;
                AnimatorController.dispatchUpdate(callBuilder, callBuilder.onRepeat);
            } break;
            default: {
                Animator it = (Animator) o;
                Intrinsics.checkNotNullParameter(it, "it");
                AnimatorController callBuilder = builder;
                AnimatorController.dispatchUpdate(callBuilder, callBuilder.onCancel);
            }
        }
        return Unit.INSTANCE;
    }
}
