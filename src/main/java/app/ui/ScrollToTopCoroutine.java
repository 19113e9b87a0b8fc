/*
 * Coroutine body that hands the binding's recycler view to ChannelRegistrar.smoothScrollTo with
 * target 0, START alignment and Timings.shortDelay. invoke builds a fresh instance through create
 * and runs it with Unit. A failed result value is rethrown first.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.impl.SuspendLambda;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.binding2.EpoxyListBinding;

import app.events.Timings;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.SnapAlignment;




public final class ScrollToTopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpoxyListBinding binding;

    public ScrollToTopCoroutine(EpoxyListBinding epoxyListBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = epoxyListBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToTopCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only binding is carried over, and the value argument plays no part in the scroll.
        return new ScrollToTopCoroutine(binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EpoxyRecyclerView epoxyRecyclerView = binding.recyclerView;
        // A null recyclerView throws here with the name recyclerView, so smoothScrollTo never
        // receives null.
        Intrinsics.checkNotNullExpressionValue(epoxyRecyclerView, "recyclerView");
        // The target 0 is fixed, so every run asks for the same target whatever the list holds.
        ChannelRegistrar.smoothScrollTo(epoxyRecyclerView, 0, SnapAlignment.START, Timings.shortDelay);
        return Unit.INSTANCE;
    }
}
