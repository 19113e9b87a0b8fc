package app.ui;

import androidx.lifecycle.Lifecycle;
import app.ads.core.AdCompletedEvent;
import app.dialog.ScreenStyle;
import app.dispatch.LambdaDispatcher;
import app.prefs.ModelBiblePrefs;
import app.prefs.SerializerMapper;
import app.ui.binding2.AnimatedIconBinding;
import blueprint.extension.ActionInvoker;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.DevotionDao;
import com.airbnb.lottie.LottieAnimationView;
import core.Unit;
import functions.Consumer;
import intrinsics.Intrinsics;
import iv.dradatia.ui.dest.SplashFragment;
import j$.time.OffsetDateTime;
import launcher.AppModule;
import launcher.Coroutines;

/**
 * Three actions chosen by which: 0 sets up the splash view, 1 reacts to the consent result,
 * anything else reacts to an ad completion.
 */
public final class SplashFragmentAction implements Consumer {
    public final int which;
    public final SplashFragment fragment;

    public SplashFragmentAction(SplashFragment splashFragment, int which) {
        this.which = which;
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SplashFragment splashFragment = this.fragment;
        switch (this.which) {
            case 0:
                AnimatedIconBinding binding = (AnimatedIconBinding) obj;
                Intrinsics.checkNotNullParameter(binding, "<this>");
                splashFragment.addCallback(new SerializerMapper(19));
                ChannelRegistrar.applyStyle(splashFragment, ScreenStyle.DEFAULT);
                OffsetDateTime time = DevotionDao.now();
                LottieAnimationView lottieAnimationView = binding.animationView;
                ModelBiblePrefs.modelPrefs.getClass();
                // raw animation resources: the ESV edition has its own splash animation
                switch (ModelBiblePrefs.currentBibleType()) {
                    case ESV:
                        lottieAnimationView.setAnimation(2131951638);
                        break;
                    default:
                        lottieAnimationView.setAnimation(2131951637);
                        break;
                }
                // Plays once, limited to frames 0 through 90, before the listener added below
                // reacts.
                lottieAnimationView.setRepeatCount(0);
                lottieAnimationView.setMinAndMaxFrame(0, 90);
                ChannelRegistrar.addListener(lottieAnimationView, new LambdaDispatcher(splashFragment, 12, lottieAnimationView), 59);
                lottieAnimationView.playAnimation();
                // Startup work runs in the binding's scope, so it stops with that scope.
                Coroutines.launch(ChannelRegistrar.scopeOf(binding), AppModule.dispatcher, new SplashStartCoroutine(splashFragment, null), 2);
                // The captured time is handed to a callback run on each ON_RESUME of the view
                // lifecycle.
                ChannelRegistrar.onEvent(new ActionInvoker(new TimeFragmentLambda(time, 5, splashFragment), 1), Lifecycle.Event.ON_RESUME, ChannelRegistrar.viewLifecycleOwner(splashFragment));
                return unit;
            case 1:
                boolean isConsented = ((Boolean) obj).booleanValue();
                // With consent the ad is shown only if the user has not skipped; without consent
                // the fragment navigates right away.
                if (isConsented) {
                    boolean skipped = splashFragment.isSkipped;
                    if (!skipped) {
                        splashFragment.showAdIfReady();
                    }
                } else {
                    splashFragment.navigateOnce();
                }
                return unit;
            default:
                AdCompletedEvent it = (AdCompletedEvent) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Navigates when ads cannot be used or an interstitial has loaded; any other
                // completion leaves the screen as is.
                if (it.canNotUse || it.interstitialAd != null) {
                    splashFragment.navigateOnce();
                }
                return unit;
        }
    }
}
