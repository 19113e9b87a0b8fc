package app.ui;

import android.view.View;

import async.CoroutineScope;
import app.ui.binding2.ReadingPlanItemBaseBinding;
import blueprint.extension.ChannelRegistrar;
import coroutines.context.Continuation2;
import functions.SuspendFunction2;
import jvm.Intrinsics;
import lambdas.SuspendLambda;
import lang.Unit;
import app.dispatch2.ResultKt;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that hides an optional view and the item's progress indicator.
 */
public final class HideProgressCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final View view;
    public final ReadingPlanItemBaseBinding binding;

    public HideProgressCoroutine(View view, ReadingPlanItemBaseBinding binding, Continuation2 continuation2) {
        super(2, continuation2);
        this.view = view;
        this.binding = binding;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        HideProgressCoroutine coroutine = (HideProgressCoroutine) create((Continuation2) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation2 create(Continuation2 continuation2, Object value) {
        return new HideProgressCoroutine(this.view, this.binding, continuation2);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        View view1 = this.view;
        // view may be null; only the progress view is always touched.
        if (view1 != null) {
            ChannelRegistrar.hide(view1);
        }
        ReadingPlanItemBaseBinding binding = this.binding;
        View progressView = binding.animateProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "animateProgress");
        // 8 is View.GONE; the check skips a redundant visibility change.
        if (progressView.getVisibility() != 8) {
            progressView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
