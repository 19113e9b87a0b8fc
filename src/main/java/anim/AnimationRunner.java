package anim;

import app.animation.AnimDirectionLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs an animation forward or backward, as AnimDirectionLambda does for its controller: with
 * checkRunning set, a run already going that way is left alone.
 */
public final class AnimationRunner implements Function2<Object, Object, Object> {
    public final AnimDirectionLambda direction;

    public AnimationRunner(Animation animation, boolean forward, boolean checkRunning, Continuation completion) {
        this.direction = new AnimDirectionLambda(animation.controller, forward, checkRunning, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return this.direction.invoke(scope, completion);
    }
}
