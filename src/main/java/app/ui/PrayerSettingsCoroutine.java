/*
 * Defines a suspend lambda run with a Unit argument. It shows or hides the onboarding binding
 * according to whether the fragment's prayer view model reports enabled.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import iv.dradatia.ui.dest.NightPrayerFragment;

import app.ui.binding2.OnboardingBindingBase;
import blueprint.extension.ChannelRegistrar;
import coroutines.impl.SuspendLambda;

public final class PrayerSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingBindingBase binding;
    public final NightPrayerFragment fragment;

    /**
     * Parameter order differs from field order: continuation first, then fragment, then binding.
     * create passes its arguments in that same order.
     */
    public PrayerSettingsCoroutine(Continuation continuation, NightPrayerFragment nightPrayerFragment, OnboardingBindingBase onboardingBindingBase) {
        super(2, continuation);
        this.binding = onboardingBindingBase;
        this.fragment = nightPrayerFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PrayerSettingsCoroutine) create((Continuation) obj2, (Unit) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new PrayerSettingsCoroutine(continuation, this.fragment, this.binding);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Boolean.TRUE.equals treats a null result from getEnabled as false, so the binding
        // becomes visible only when the value is exactly true.
        this.binding.setVisible(Boolean.TRUE.equals(this.fragment.getPrayerViewModel().getEnabled()));
        return Unit.INSTANCE;
    }
}
