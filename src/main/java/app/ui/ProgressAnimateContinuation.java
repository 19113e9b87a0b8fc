/*
 * Animates the progress view of a reading plan item to the progress value held by a
 * ProgressAnimation when run as a coroutine block. invoke builds a fresh copy through create with
 * the same binding and animation, then runs invokeSuspend with Unit.
 */
package app.ui;

import android.view.View;

import app.ui.binding2.ReadingPlanItemBaseBinding;
import app.facebook.util.ViewVisibilityAdapter;
import anim.ProgressAnimation;
import coroutines.context.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;
import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.ResultKt;
import runtime.Intrinsics;

public final class ProgressAnimateContinuation extends SuspendLambda implements SuspendFunction2 {
    public final ReadingPlanItemBaseBinding $state;
    public final ProgressAnimation $animation;

    public ProgressAnimateContinuation(ReadingPlanItemBaseBinding readingPlanItemBaseBinding, ProgressAnimation animation, Continuation2 continuation) {
        super(2, continuation);
        this.$state = readingPlanItemBaseBinding;
        this.$animation = animation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressAnimateContinuation) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ProgressAnimateContinuation(this.$state, this.$animation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ReadingPlanItemBaseBinding readingPlanItemBaseBinding = this.$state;
        View animateProgress = readingPlanItemBaseBinding.animateProgress;
        // Fails at once when the binding has no progress view, so animateTo is never reached with
        // null.
        Intrinsics.checkNotNullExpressionValue(animateProgress, "animateProgress");
        // The target is read from the animation when the block runs, not when it was created, so a
        // progress change between launch and run is picked up; it is boxed as a Float.
        ViewVisibilityAdapter.animateTo(animateProgress, new Float(this.$animation.progress), null);
        return Unit.INSTANCE;
    }
}
