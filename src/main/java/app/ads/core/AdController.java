/*
 * Static entry point that preloads ad units and routes show requests to each unit's format
 * handler. initializeAdFormats needs an activity and an already assigned configuration. It creates
 * or reuses a banner, interstitial, rewarded or native controller for each eligible unit, asks it
 * to load and records it in adFormatInstances. The show helpers fill in default callbacks.
 * showAdWithLifecycle then either reports a refusal at once through an AdCompletedEvent or
 * launches a ShowAdCoroutine that does the display. Static flags track whether initialization is
 * running or done and whether a show check is in progress.
 */
package app.ads.core;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import binding.BindingRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.SplashFragmentAction;
import app.ui.SplashFragmentLambda;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import actions.DefaultAction;

import app.ads.AdFormatFactory;
import app.ads.BannerAdController;
import app.ads.InterstitialAdController;
import app.ads.NativeAdController;
import app.ads.RewardedAdController;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;

import callbacks.DefaultCallback;

import iv.dradatia.ui.DradaTiaActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Integrated Advertising Controller
 */
public final class AdController {
    /**
     * Ad controller instance
     */
    public static final AdController instance = new AdController();

    /** The controller, under the name the music player screen reads it by. */
    public static final AdController INSTANCE = instance;
    /**
     * Default ad type
     */
    public static final AdNetwork defaultAdType = AdNetwork.AdMob;

    /**
     * Set once in the static block from defaultAdType; only AdMob has a branch, and any other
     * value would throw NoWhenBranchMatchedException while the class loads.
     */
    public static final AdFormatFactory adFormatFactory;

    /**
     * Unit-to-handler map filled by initializeAdFormats in preload order; a reused handler is put
     * again under the same key, so each unit has at most one entry.
     */
    public static final LinkedHashMap adFormatInstances;

    /**
     * Whether an ad show request is being checked
     */
    public static boolean isChecking;
    public static boolean isRequesting;
    /**
     * Whether ad formats are being preloaded
     */
    public static boolean isInitializing;
    /**
     * Set true at the end of initializeAdFormats and never cleared in this class; while it is
     * false, showAdWithLifecycle reports mask 1020.
     */
    public static boolean isInitialized;
    public static boolean isPreloading;

    /**
     * Scope built once at class load by createMainScope; every ShowAdCoroutine is launched in it.
     */
    public static final CoroutineScope coroutineScope;
    /**
     * Holds the most recent job started by restartRequestJob; it is null until the first call.
     */
    public static Deferred requestJob;


    /** Ad configuration that must be set externally */
    public static AdConfiguration _ADConfiguration;


    static {
        // Initialize factory based on default ad type
        switch (defaultAdType) {
            case AdMob:
                adFormatFactory = AdFormatFactory.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        adFormatInstances = new LinkedHashMap<ActionKind, AdFormatHandler>();
        coroutineScope = FlowUtilsKt.createMainScope();
    }

    /**
     * Returns the configuration, or throws UninitializedPropertyAccessException when it was never
     * assigned; the throw null line is never reached because the call before it always throws.
     */
    public static AdConfiguration getAdConfiguration() {
        AdConfiguration config = _ADConfiguration;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adConfiguration");
            throw null;
        }
        return config;
    }


    /**
     * Any previous job is cancelled before its replacement is started, so repeated calls do not
     * leave earlier jobs running uncancelled.
     */
    public static void restartRequestJob() {
        Job job = requestJob;
        if (job != null) {
            job.cancel(null);
        }
        requestJob = BuildersKt.async(FlowUtilsKt.combineJobs(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurementContext(2, null));
    }


    /**
     * Runs at most once while the class is loaded: calls are ignored while isInitializing is true
     * and after isInitialized is set, and nothing here resets either flag. It must be called after
     * _ADConfiguration is assigned, or getAdConfiguration throws.
     */
    public static void initializeAdFormats(DradaTiaActivity activity) {
        if (isInitialized || isInitializing) {
            return;
        }

        isInitializing = true;

        // High priority units first, then all remaining units
        List<ActionKind> preloadTargetList = new ArrayList();
        List sourceList = AdController.getAdConfiguration().highPriorityUnits;
        preloadTargetList.addAll(sourceList);
        // Example: highPriorityUnits [C, A] and ActionKind.values() [A, B, C] give [C, A, B].
        // removeAll drops every occurrence, but a unit listed twice in highPriorityUnits is still
        // visited twice.
        ArrayList remainingList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) kotlin.collections.ArraysKt.asList(ActionKind.values()));
        remainingList.removeAll(sourceList);
        preloadTargetList.addAll(remainingList);
        Iterator<ActionKind> iterator = preloadTargetList.iterator();

        while (iterator.hasNext()) {
            ActionKind adUnit = iterator.next();
            // canShowPredicate is index 1, the premium gate plus canPreload; a unit that fails it
            // gets no handler and stays out of adFormatInstances.
            boolean preload = ((Boolean) getAdConfiguration()
                    .canShowPredicate.invoke(adUnit)).booleanValue();

            if (!preload || !isInitializing) {
                continue;
            }

            AdFormatHandler existing;
            AdFormatHandler created;
            // Each ordinal case 0 to 3 builds the controller for that ad type (banner,
            // interstitial, native for 3, rewarded for 2); any other ordinal throws.
            switch (adUnit.adType.ordinal()) {
                case 0:
                    existing = (BannerAdController) adUnit.getFormatHandler();
                    // A live handler already attached to the unit is reused, so a repeated unit
                    // gets no duplicate; a destroyed one is replaced.
                    if (existing != null && !existing.isDestroyed) {
                        created = existing;
                    } else {
                        created = new BannerAdController(activity, adUnit);
                    }

                    // requestLoad may decline to load, for example once the request or success
                    // limit is reached; the handler is stored either way.
                    created.requestLoad();
                    (AdController.adFormatInstances).put(adUnit, created);
                    break;
                case 1:
                    existing = (InterstitialAdController) adUnit.getFormatHandler();
                    if (existing != null && !existing.isDestroyed) {
                        created = existing;
                    } else {
                        created = new InterstitialAdController(activity, adUnit);
                    }

                    created.requestLoad();
                    (AdController.adFormatInstances).put(adUnit, created);
                    break;
                case 3:
                    existing = (NativeAdController) adUnit.getFormatHandler();
                    if (existing != null && !existing.isDestroyed) {
                        created = existing;
                    } else {
                        created = new NativeAdController(activity, adUnit);
                    }

                    created.requestLoad();
                    (AdController.adFormatInstances).put(adUnit, created);
                    break;
                case 2:
                    existing = (RewardedAdController) adUnit.getFormatHandler();
                    if (existing != null && !existing.isDestroyed) {
                        created = existing;
                    } else {
                        created = new RewardedAdController(activity, adUnit);
                    }

                    created.requestLoad();
                    (AdController.adFormatInstances).put(adUnit, created);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Initialization is marked done as soon as the loads are requested, even though they may
        // finish later, so isInitialized does not mean any ad is loaded.
        isInitializing = false;
        isInitialized = true;
    }

    /**
     * Example: mask 0 keeps every caller callback and leaves goLast true, so an interstitial or
     * rewarded ad is only armed, not shown. Mask 4 shows it at once, and mask 8|64 swaps in
     * default skip and completed callbacks. openCheck and closeCheck are always defaults.
     */
    public static void showAdWithDefaults(LifecycleOwner lifecycleOwner,
                                          ActionKind adUnit,
                                          Function1 skipCallback,
                                          SplashFragmentAction responseCallback,
                                          SplashFragmentLambda openedCallback,
                                          Function1 completedCallback,
                                          int mask) {
        // A set bit in mask replaces the matching callback with a default one
        boolean goLast = (mask & 4) == 0;
        Function1 finalSkipCallback = (mask & 8) != 0 ? new DefaultCallback(10) : skipCallback;
        Function1 finalResponseCallback = (mask & 16) != 0 ? new DefaultCallback(11) : responseCallback;
        Function0 finalOpenedCallback = (mask & 32) != 0 ? new DefaultAction(10) : openedCallback;
        Function1 finalCompletedCallback = (mask & 64) != 0 ? new DefaultCallback(12) : completedCallback;
        Function0 openCheck = new DefaultAction(10);
        Function1 closeCheck = new DefaultCallback(13);
        instance.showAdWithLifecycle(lifecycleOwner, adUnit, goLast, finalSkipCallback, finalResponseCallback, finalOpenedCallback, finalCompletedCallback, openCheck, closeCheck);
    }

    /** {@link #showAdWithDefaults} under the name the music player screen calls it by. */
    public static void showFullScreen(LifecycleOwner lifecycleOwner, ActionKind adUnit, Function1 skipCallback,
                                      SplashFragmentAction responseCallback, SplashFragmentLambda openedCallback,
                                      Function1 completedCallback, int mask) {
        showAdWithDefaults(lifecycleOwner, adUnit, skipCallback, responseCallback, openedCallback, completedCallback, mask);
    }

    /** {@link #showAdFromBinding} under the name the music player screen calls it by. */
    public static void showBanner(BindingRef binding, ActionKind adUnit, Function1 completedCallback, int mask) {
        showAdFromBinding(binding, adUnit, completedCallback, mask);
    }

    /**
     * Banner path: only mask bit 64 is read (default completed callback) and goLast is fixed
     * false. The lifecycle owner comes from the binding, so a binding without one fails the null
     * check in showAdWithLifecycle.
     */
    public static void showAdFromBinding(BindingRef binding, ActionKind adUnit, Function1 completedCallback, int mask) {
        Intrinsics.checkNotNullParameter(binding, "viewDataBinding");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");

        boolean goLast = false;
        Function1 skipCallback = new DefaultCallback(10);
        Function1 responseCallback = new DefaultCallback(11);
        Function0 openedCallback = new DefaultAction(10);
        if ((mask & 64) != 0) {
            completedCallback = new DefaultCallback(14);
        }
        Function0 openCheck = new DefaultAction(10);
        Function1 closeCheck = new DefaultCallback(13);
        LifecycleOwner lifecyleOwner = binding.getLifecycleOwner();

        instance.showAdWithLifecycle(lifecyleOwner, adUnit, goLast, skipCallback, responseCallback, openedCallback, completedCallback, openCheck, closeCheck);
    }

    /**
     * A refusal is reported synchronously through completed. An accepted request returns before
     * anything is shown, and its outcome comes later from ShowAdCoroutine.
     */
    public final void showAdWithLifecycle(LifecycleOwner lifecycleOwner,
                                          ActionKind adUnit,
                                          boolean goLast,
                                          Function1 skip,
                                          Function1 response,
                                          Function0 opened,
                                          Function1 completed,
                                          Function0 openCheck,
                                          Function1 closeCheck) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(opened, "opened");
        Intrinsics.checkNotNullParameter(completed, "completed");


        // Both exits below clear isChecking, so it stays true only for the duration of this call;
        // an exception thrown by completed leaves it set.
        isChecking = true;

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");

        if (!isChecking) {
            throw new IllegalStateException("Do not direct Call!");
        }

        // Applies the same rule the preload loop used plus a fresh canUse() check, so a unit that
        // lost eligibility after preloading is refused here.
        boolean canShow = (boolean) AdController.getAdConfiguration().canShowPredicate.invoke(adUnit) && adUnit.canUse();

        if (!canShow) {
            // Mask 1018 yields only canNotUse true, with every payload null; canNotShow still
            // comes from the handler state.
            completed.invoke(new AdCompletedEvent(adUnit, null, null, null, 1018));
        } else {
            // An uninitialized controller reports mask 1020 and shows nothing.
            if (!isInitialized) {
                completed.invoke(new AdCompletedEvent(adUnit, null, null, null, 1020));
                isChecking = false;
                return;
            }
            ShowAdCoroutine block = new ShowAdCoroutine(lifecycle,
                    adUnit,
                    goLast,
                    skip,
                    response,
                    opened,
                    completed,
                    openCheck,
                    closeCheck, null);
            // launch returns without waiting for the coroutine body, so isChecking is cleared
            // before the ad is shown.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);

        }
        isChecking = false;
    }

}
