package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import iv.dradatia.ui.dest.SplashFragment;

import app.prefs.DataStore;
import app.settings.SettingsDialog;

import blueprint.extension.ChannelRegistrar;

import navigation.NavigationAction;

import app.dispatch2.ResultKt;

import coroutines.intrinsics.CoroutineSingletons;

import core.Unit;

/**
 * Chooses the first screen after the splash from the onboarding flag stored in the data store.
 */
public final class SplashLaunchCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final SplashFragment fragment;

    public SplashLaunchCoroutine(SplashFragment splashFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashLaunchCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new SplashLaunchCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DataStore.INSTANCE.getClass();
        // When the flag is set, navigation goes straight on. Otherwise the settings dialog is
        // shown first.
        boolean b = DataStore.bibleOnboardingFlag.get();
        SplashFragment splashFragment = this.fragment;
        if (b) {
            splashFragment.navigate(new NavigationAction(2131361893));
        } else {
            // The same lambda instance is passed for two of the dialog's callbacks, so both paths
            // lead to the same follow-up.
            SplashFragmentLambda splashFragmentLambda = new SplashFragmentLambda(splashFragment, 1);
            SettingsDialog.show(ChannelRegistrar.context(splashFragment), splashFragmentLambda, null, splashFragmentLambda, null, 20);
        }
        return Unit.INSTANCE;
    }
}
