package app.ads.core;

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
    /**
     * Default ad type
     */
    public static final WordListConverter defaultAdType = WordListConverter.AdMob;

    /**
     * Chosen once in the static block from defaultAdType.
     */
    public static final AdFormatFactory adFormatFactory;

    /**
     * One handler per ad unit, filled in preload order by initializeAdFormats.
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
    public static boolean isInitialized;
    public static boolean isPreloading;

    public static final yb.c_2 coroutineScope;
    public static tb.C_2 requestJob;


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

        // Every value in defaultAdType other than AdMob fails class initialization.
        adFormatInstances = new LinkedHashMap<AdTypes, AdFormatHandler>();
        coroutineScope = FlowUtilsKt.createSupervisorScope();
    }

    public static AdConfiguration getAdConfiguration() {
        AdConfiguration config = _ADConfiguration;
        // Reading the configuration before it is assigned throws instead of returning null.
        if (config == null) {
            Z9.j_2.l("adConfiguration");
            throw null;
        }
        return config;
    }


    /**
     * Cancels any running request job before starting a new one, so only one runs at a time.
     */
    public static void restartRequestJob() {
        tb.f0_2 job = requestJob;
        if (job != null) {
            job.d(null);
        }
        requestJob = tb.z_2.e(FlowUtilsKt.combineJobs(), null, new MeasurementContext(2, null), 3);
    }


    /**
     * Creates and preloads one handler per eligible unit; repeated calls and calls made during a
     * run return without doing anything.
     */
    public static void initializeAdFormats(DradaTiaActivity activity) {
        if (isInitialized || isInitializing) {
            return;
        }

        isInitializing = true;

        // High priority units first, then all remaining units
        List<AdTypes> preloadTargetList = new ArrayList();
        List sourceList = AdController.getAdConfiguration().highPriorityUnits;
        preloadTargetList.addAll(sourceList);
        // Example: with units A,B,C,D and high priority [C], the order becomes C,A,B,D; duplicates
        // in the priority list are kept.
        ArrayList remainingList = M9.j_2.r0(M9.h_2.N(AdTypes.values()));
        remainingList.removeAll(sourceList);
        preloadTargetList.addAll(remainingList);
        Iterator<AdTypes> iterator = preloadTargetList.iterator();

        while (iterator.hasNext()) {
            AdTypes adUnit = iterator.next();
            boolean preload = ((Boolean) getAdConfiguration()
                    .canShowPredicate.a(adUnit)).booleanValue();

            // Clearing isInitializing elsewhere skips the remaining units, but the loop still ends
            // and marks initialization done.
            if (!preload || !isInitializing) {
                continue;
            }

            AdFormatHandler existing;
            AdFormatHandler created;
            // Ordinals map to 0 banner, 1 interstitial, 2 rewarded, 3 native; a live existing
            // handler is reused and a destroyed one is replaced.
            switch (adUnit.adType.ordinal()) {
                case 0:
                    existing = (BannerAdController) adUnit.getFormatHandler();
                    if (existing != null && !existing.isDestroyed) {
                        created = existing;
                    } else {
                        created = new BannerAdController(activity, adUnit);
                    }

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

        isInitializing = false;
        isInitialized = true;
    }

    public static void showAdWithDefaults(LifecycleOwner lifecycleOwner,
                                          AdTypes adUnit,
                                          Y9.b_2 skipCallback,
                                          SplashFragmentAction responseCallback,
                                          SplashFragmentLambda openedCallback,
                                          Y9.b_2 completedCallback,
                                          int mask) {
        // A set bit in mask replaces the matching callback with a default one
        boolean goLast = (mask & 4) == 0;
        Y9.b_2 finalSkipCallback = (mask & 8) != 0 ? new DefaultCallback(10) : skipCallback;
        Y9.b_2 finalResponseCallback = (mask & 16) != 0 ? new DefaultCallback(11) : responseCallback;
        Y9.a_2 finalOpenedCallback = (mask & 32) != 0 ? new DefaultAction(10) : openedCallback;
        Y9.b_2 finalCompletedCallback = (mask & 64) != 0 ? new DefaultCallback(12) : completedCallback;
        Y9.a_2 openCheck = new DefaultAction(10);
        Y9.b_2 closeCheck = new DefaultCallback(13);
        instance.showAdWithLifecycle(lifecycleOwner, adUnit, goLast, finalSkipCallback, finalResponseCallback, finalOpenedCallback, finalCompletedCallback, openCheck, closeCheck);
    }

    public static void showAdFromBinding(g0.i_2 binding, AdTypes adUnit, Y9.b_2 completedCallback, int mask) {
        Z9.j_2.f(binding, "viewDataBinding");
        Z9.j_2.f(adUnit, "adUnit");

        // Binding-based shows always call show and default every callback except completed, which
        // only bit 64 replaces.
        boolean goLast = false;
        Y9.b_2 skipCallback = new DefaultCallback(10);
        Y9.b_2 responseCallback = new DefaultCallback(11);
        Y9.a_2 openedCallback = new DefaultAction(10);
        if ((mask & 64) != 0) {
            completedCallback = new DefaultCallback(14);
        }
        Y9.a_2 openCheck = new DefaultAction(10);
        Y9.b_2 closeCheck = new DefaultCallback(13);
        LifecycleOwner lifecyleOwner = ChannelRegistrar.getLifecycleOwner(binding);

        instance.showAdWithLifecycle(lifecyleOwner, adUnit, goLast, skipCallback, responseCallback, openedCallback, completedCallback, openCheck, closeCheck);
    }

    public final void showAdWithLifecycle(LifecycleOwner lifecycleOwner,
                                          AdTypes adUnit,
                                          boolean goLast,
                                          Y9.b_2 skip,
                                          Y9.b_2 response,
                                          Y9.a_2 opened,
                                          Y9.b_2 completed,
                                          Y9.a_2 openCheck,
                                          Y9.b_2 closeCheck) {
        Z9.j_2.f(lifecycleOwner, "lifecycleOwner");
        Z9.j_2.f(adUnit, "adUnit");
        Z9.j_2.f(skip, "skip");
        Z9.j_2.f(response, "response");
        Z9.j_2.f(opened, "opened");
        Z9.j_2.f(completed, "completed");


        isChecking = true;

        Lifecycle lifecycle = ChannelRegistrar.getLifecycle(lifecycleOwner);
        Z9.j_2.f(lifecycle, "lifecycle");

        if (!isChecking) {
            throw new IllegalStateException("Do not direct Call!");
        }

        // Units rejected by configuration or canUse get a completed event with mask 1018 and
        // launch nothing.
        boolean canShow = (boolean) AdController.getAdConfiguration().canShowPredicate.a(adUnit) && adUnit.canUse();

        if (!canShow) {
            completed.a(new AdCompletedEvent(adUnit, null, null, null, 1018));
        } else {
            // An uninitialized controller still launches the show after reporting mask 1020, so
            // completed may be called twice.
            if (!isInitialized) {
                completed.a(new AdCompletedEvent(adUnit, null, null, null, 1020));
            }
            ShowAdLaunchCoroutine block = new ShowAdLaunchCoroutine(lifecycle,
                    adUnit,
                    goLast,
                    skip,
                    response,
                    opened,
                    completed,
                    openCheck,
                    closeCheck, null);
            tb.z_2.q(coroutineScope, null, block, 3);

        }
        isChecking = false;
    }

}
