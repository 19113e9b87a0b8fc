/*
 * Switches a reading plan item from a plain view to its progress view when run as a coroutine
 * block. invoke builds a fresh copy through create holding the same binding and view, then runs
 * invokeSuspend with Unit.
 */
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
import blueprint.extension.ChannelRegistrar;

public final class HideProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadingPlanItemBaseBinding $state;
    public final View $it;

    public HideProgressContinuation(ReadingPlanItemBaseBinding readingPlanItemBaseBinding, View view, Continuation continuation) {
        super(2, continuation);
        this.$state = readingPlanItemBaseBinding;
        this.$it = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideProgressContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HideProgressContinuation(this.$state, this.$it, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ReadingPlanItemBaseBinding readingPlanItemBaseBinding = this.$state;
        View animateProgress = readingPlanItemBaseBinding.animateProgress;
        // Fails at once if the binding holds no progress view, before any visibility changes.
        Intrinsics.checkNotNullExpressionValue(animateProgress, "animateProgress");
        animateProgress.setVisibility(View.VISIBLE);
        View it = this.$it;
        // A null view is skipped. Otherwise the view becomes INVISIBLE (value 4), which keeps its
        // layout space, and the call is skipped when it is already invisible.
        if (it != null && it.getVisibility() != 4) {
            it.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
