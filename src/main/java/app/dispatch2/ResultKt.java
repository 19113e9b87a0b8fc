package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

import app.animation.AnimBuilder;

/**
 * Entry points of the app's value animations: each starts a builder over the given values (the
 * animator runs through them in order); the caller sets handlers and duration, then builds.
 */
public final class ResultKt {

    private ResultKt() {
    }

    /** A builder over values; each value must be a non-null Number. */
    public static AnimBuilder animatorBuilder(List values) {
        return new AnimBuilder(new ArrayList(values));
    }

    /** The same builder, as the fragments' transitions start it. */
    public static AnimBuilder valueAnimation(List values) {
        return animatorBuilder(values);
    }

    /** kotlin.ResultKt.throwOnFailure, for the coroutine bodies that import this class. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same builder, under the name the reading plans' progress animation gives it. */
    public static anim.AnimatorBuilder animatorOf(List values) {
        return new anim.AnimatorBuilder(animatorBuilder(values));
    }
}
