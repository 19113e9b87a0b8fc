package anim;

import android.view.animation.Interpolator;

import app.animation.AnimBuilder;

import kotlin.jvm.functions.Function3;

/**
 * The app's AnimBuilder under the name the reading plans' progress animation gives it: [easing] is
 * the builder's interpolator, and a handler left null keeps the builder's own default.
 */
public final class AnimatorBuilder {
    public final AnimBuilder builder;
    public Interpolator easing;
    public Function3 onUpdate;
    public Function3 onStart;
    public Function3 onEnd;

    public AnimatorBuilder(AnimBuilder builder) {
        this.builder = builder;
    }

    /** Builds the animation; later changes to this builder affect only later builds. */
    public Animation build() {
        AnimBuilder builder = this.builder;
        if (this.easing != null) {
            builder.interpolator = this.easing;
        }
        if (this.onUpdate != null) {
            builder.onUpdate = this.onUpdate;
        }
        if (this.onStart != null) {
            builder.onStart = this.onStart;
        }
        if (this.onEnd != null) {
            builder.onEnd = this.onEnd;
        }
        return new Animation(builder.build());
    }
}
