package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.binding2.EpoxyListBinding;

import app.events.Timings;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.SnapAlignment;

import core.Unit;

import app.dispatch2.ResultKt;

import coroutines.intrinsics.CoroutineSingletons;

import runtime.Intrinsics;

/**
 * Smoothly scrolls the list back to the first item, aligned to the start, after the short delay.
 */
public final class ScrollToTopCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final EpoxyListBinding binding;

    public ScrollToTopCoroutine(EpoxyListBinding epoxyListBinding, Continuation2 continuation) {
        super(2, continuation);
        this.binding = epoxyListBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToTopCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ScrollToTopCoroutine(binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EpoxyRecyclerView epoxyRecyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(epoxyRecyclerView, "recyclerView");
        // Position 0 with START alignment puts the first item at the top edge.
        ChannelRegistrar.smoothScrollTo(epoxyRecyclerView, 0, SnapAlignment.START, Timings.shortDelay);
        return Unit.INSTANCE;
    }
}
