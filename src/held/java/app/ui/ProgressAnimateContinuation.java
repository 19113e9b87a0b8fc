package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import app.ui.binding2.ReadingPlanItemBaseBinding;
import app.facebook.util.ViewVisibilityAdapter;
import anim.ProgressAnimation;

/**
 * Coroutine body that animates the progress view to the animation's progress value.
 */
public final class ProgressAnimateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadingPlanItemBaseBinding $state;
    public final ProgressAnimation $animation;

    public ProgressAnimateContinuation(ReadingPlanItemBaseBinding readingPlanItemBaseBinding, ProgressAnimation animation, Continuation continuation) {
        super(2, continuation);
        this.$state = readingPlanItemBaseBinding;
        this.$animation = animation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressAnimateContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ProgressAnimateContinuation(this.$state, this.$animation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ReadingPlanItemBaseBinding readingPlanItemBaseBinding = this.$state;
        View animateProgress = readingPlanItemBaseBinding.animateProgress;
        // The progress view must be non-null; a null throws before the animation starts.
        Intrinsics.checkNotNullExpressionValue(animateProgress, "animateProgress");
        // The value is boxed as a Float; the null third argument leaves the adapter's default in
        // place.
        ViewVisibilityAdapter.animateTo(animateProgress, new Float(this.$animation.progress), null);
        return Unit.INSTANCE;
    }
}
