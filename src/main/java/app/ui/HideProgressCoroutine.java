/*
 * Its body never suspends: invoke makes a fresh copy through create and calls invokeSuspend on it
 * at once, then returns Unit. The optional view and the row binding are captured when the
 * coroutine is built and passed unchanged to each copy, so every run acts on the same row.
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

/**
 * Coroutine body that ends the plan row's progress animation: the row's progress bar (the optional
 * view), hidden while the animated bar ran, shows again, and the animated bar goes.
 */
public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final View view;
    public final ReadingPlanItemBaseBinding binding;

    public HideProgressCoroutine(View view, ReadingPlanItemBaseBinding binding, Continuation continuation2) {
        super(2, continuation2);
        this.view = view;
        this.binding = binding;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast and is not kept; the copy carries the captured view and
        // binding.
        HideProgressCoroutine coroutine = (HideProgressCoroutine) create((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation continuation2, Object value) {
        return new HideProgressCoroutine(this.view, this.binding, continuation2);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        View view1 = this.view;
        // With no view, the run only hides the animated bar.
        if (view1 != null) {
            view1.setVisibility(View.VISIBLE);
        }
        ReadingPlanItemBaseBinding binding = this.binding;
        View progressView = binding.animateProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "animateProgress");
        // 8 is View.GONE; visibility is set only when it differs, so an already hidden bar gets no
        // extra call.
        if (progressView.getVisibility() != 8) {
            progressView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
