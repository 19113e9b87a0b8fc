/*
 * A coroutine body that copies the check-in state from the fragment's view model into the binding
 * each time a Unit signal arrives. invoke builds a fresh instance from the stored fragment and
 * binding and runs invokeSuspend directly. invokeSuspend reads written() and sets the binding's
 * checkedIn flag without suspending.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import iv.dradatia.ui.dest.CheckInFragment;

import app.ui.binding2.OnboardingBinding4;

import blueprint.extension.ChannelRegistrar;

public final class CheckInStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingBinding4 binding;
    public final CheckInFragment fragment;

    public CheckInStatusContinuation(Continuation continuation2, CheckInFragment checkInFragment, OnboardingBinding4 onboardingBinding4) {
        super(2, continuation2);
        this.binding = onboardingBinding4;
        this.fragment = checkInFragment;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        // The Unit argument is not kept; only the fragment and binding carry over to the new
        // instance.
        OnboardingBinding4 onboardingBinding4 = this.binding;
        return new CheckInStatusContinuation(continuation2, this.fragment, onboardingBinding4);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Boolean.TRUE.equals maps both false and null to false, so an unknown state shows as not
        // checked in.
        boolean checkedIn = Boolean.TRUE.equals(this.fragment.getViewModel().written());
        this.binding.setCheckedIn(checkedIn);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        CheckInStatusContinuation checkInStatusContinuation = (CheckInStatusContinuation) create((Continuation) obj2, unit);
        Unit unit2 = Unit.INSTANCE;
        checkInStatusContinuation.invokeSuspend(unit2);
        return unit2;
    }
}
