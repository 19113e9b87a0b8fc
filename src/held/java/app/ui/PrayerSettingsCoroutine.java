package app.ui;

import iv.dradatia.ui.dest.NightPrayerFragment;

import app.dispatch2.ResultKt;
import app.ui.binding2.OnboardingBindingBase;
import blueprint.extension.ChannelRegistrar;
import coroutines.context.Continuation;
import lang.Unit;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.impl.SuspendLambda;
import functions.SuspendFunction2;

/**
 * Shows or hides the binding from the prayer view model's enabled flag whenever a Unit signal
 * arrives.
 */
public final class PrayerSettingsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final OnboardingBindingBase binding;
    public final NightPrayerFragment fragment;

    public PrayerSettingsCoroutine(Continuation continuation, NightPrayerFragment nightPrayerFragment, OnboardingBindingBase onboardingBindingBase) {
        super(2, continuation);
        this.binding = onboardingBindingBase;
        this.fragment = nightPrayerFragment;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming value must be a Unit or the cast throws; it carries nothing else.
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
        // A missing enabled value counts as false, so the binding is hidden by default.
        this.binding.setVisible(ChannelRegistrar.orFalse(this.fragment.getPrayerViewModel().getEnabled()));
        return Unit.INSTANCE;
    }
}
