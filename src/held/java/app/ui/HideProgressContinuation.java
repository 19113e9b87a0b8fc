package app.ui;

import android.view.View;

import app.ui.binding2.ReadingPlanItemBaseBinding;
import blueprint.extension.ChannelRegistrar;
import continuations.SuspendLambda;
import functions.SuspendFunction2;
import core.Unit;
import suspension.CoroutineSingletons;
import app.dispatch2.ResultKt;
import coroutines.context.Continuation2;
import checks.Intrinsics;
import scope.CoroutineScope;

/**
 * Coroutine body that shows the progress view and hides the given view.
 */
public final class HideProgressContinuation extends SuspendLambda implements SuspendFunction2 {
    public final ReadingPlanItemBaseBinding $state;
    public final View $it;

    public HideProgressContinuation(ReadingPlanItemBaseBinding readingPlanItemBaseBinding, View view, Continuation2 continuation) {
        super(2, continuation);
        this.$state = readingPlanItemBaseBinding;
        this.$it = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideProgressContinuation) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new HideProgressContinuation(this.$state, this.$it, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ReadingPlanItemBaseBinding readingPlanItemBaseBinding = this.$state;
        View animateProgress = readingPlanItemBaseBinding.animateProgress;
        Intrinsics.checkNotNullExpressionValue(animateProgress, "animateProgress");
        // The progress view is required non-null; a null throws before any visibility change.
        ChannelRegistrar.makeVisible(animateProgress);
        View it = this.$it;
        // The view may be null; setVisibility is skipped when it is already INVISIBLE (4) to avoid
        // a redundant call.
        if (it != null && it.getVisibility() != 4) {
            it.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
