/*
 * Decides where the splash screen goes once it starts. invokeSuspend rethrows a failed result
 * value, then reads DataStore.bibleOnboardingFlag. If the flag is set, it navigates with a fixed
 * action id. Otherwise it calls NotificationPermissionKt.ensurePermissions on the host activity
 * with a SplashFragmentLambda. invoke makes a new instance through create and runs it with Unit.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;

import iv.dradatia.ui.dest.SplashFragment;

import app.prefs.DataStore;
import app.dialog.BlueprintActivity;
import app.settings.NotificationPermissionKt;

import blueprint.extension.ChannelRegistrar;

import androidx.navigation.ActionOnlyNavDirections;




public final class SplashLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose context, navigation and callbacks a run uses.
     */
    public final SplashFragment fragment;

    public SplashLaunchCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashLaunchCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only the fragment is carried, and the value argument is ignored.
        return new SplashLaunchCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DataStore.PREFS.getClass();
        // When the flag is set, navigation goes straight on. Otherwise the notification and
        // exact-alarm permissions are asked for first.
        boolean b = DataStore.bibleOnboardingFlag.getValue();
        SplashFragment splashFragment = this.fragment;
        if (b) {
            // Nothing on this path asks for permissions or builds a SplashFragmentLambda.
            splashFragment.navigate(new ActionOnlyNavDirections(2131361893));
        } else {
            // The same lambda instance is passed for the open-settings and granted callbacks, so
            // both paths lead to the same follow-up.
            SplashFragmentLambda splashFragmentLambda = new SplashFragmentLambda(splashFragment, 1);
            // requireContext is cast to BlueprintActivity, so this path throws ClassCastException
            // when the fragment's context is of any other type.
            NotificationPermissionKt.ensurePermissions((BlueprintActivity) splashFragment.requireContext(), splashFragmentLambda, null, splashFragmentLambda, null, 20);
        }
        return Unit.INSTANCE;
    }
}
