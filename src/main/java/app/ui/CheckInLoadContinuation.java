/*
 * Reacts to each emitted list by wiring a click listener on the title view of the onboarding
 * binding. invoke copies the block through create, which keeps the list in items, then runs
 * invokeSuspend and returns Unit whatever that produced. The listener receives the fragment, the
 * binding, an item count and a shared boolean flag.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.OnboardingBinding4;
import blueprint.extension.ChannelRegistrar;
import iv.dradatia.ui.dest.CheckInFragment;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class CheckInLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final CheckInFragment $fragment;
    public final OnboardingBinding4 binding;

    public CheckInLoadContinuation(Continuation continuation, CheckInFragment checkInFragment, OnboardingBinding4 onboardingBinding4) {
        super(2, continuation);
        this.$fragment = checkInFragment;
        this.binding = onboardingBinding4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckInLoadContinuation checkInLoadContinuation = (CheckInLoadContinuation) create((Continuation) obj2, (List) obj);
        Unit unit = Unit.INSTANCE;
        checkInLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CheckInLoadContinuation checkInLoadContinuation = new CheckInLoadContinuation(continuation, this.$fragment, this.binding);
        checkInLoadContinuation.items = obj;
        return checkInLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        CheckInFragment checkInFragment = this.$fragment;
        // An extra slot is counted only when the session view model's state value is exactly 0.
        // For example, four items with state 0 give a size of 5, and with any other state a size
        // of 4.
        boolean addOne = checkInFragment.getSessionViewModel().state().value == 0L;
        OnboardingBinding4 binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        int size = addOne ? list.size() + 1 : list.size();
        // The flag starts true and is held by reference, so the listener can read and change it
        // across clicks.
        Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
        booleanHolder.element = true;
        binding.titleView.setOnClickListener(new AmenClickListener(binding, booleanHolder, binding, checkInFragment, binding, addOne, size));
        return Unit.INSTANCE;
    }
}
