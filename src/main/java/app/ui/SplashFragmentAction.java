/*
 * Handles three splash-screen callbacks chosen by a selector fixed at construction. Selector 0
 * sets up the splash view: it configures the window and screen style, records the current time,
 * plays the splash animation once, starts a startup coroutine on the binding's lifecycle scope,
 * and registers a check-in task with that time for ON_RESUME. Selector 1 reacts to a consent
 * result, and any other selector reacts to an ad-completed event; both can end in navigateOnce.
 */
package app.ui;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import app.ads.core.AdCompletedEvent;
import app.common.DefaultStyles;
import app.dispatch.LambdaDispatcher;
import app.prefs.ModelBiblePrefs;
import app.prefs.SerializerMapper;
import app.ui.binding2.AnimatedIconBinding;
import blueprint.extension.ActionInvoker;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.TimeUtils;
import blueprint.extension.WindowConfigureKt;
import com.airbnb.lottie.LottieAnimationView;
import iv.dradatia.ui.dest.SplashFragment;
import app.coroutine.AppModule;
import app.coroutine.Coroutines;

public final class SplashFragmentAction implements Function1 {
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
                WindowConfigureKt.configure(splashFragment, new SerializerMapper(19));
                ChannelRegistrar.applyScreenStyle(splashFragment, DefaultStyles.NONE);
                // Captured before the animation starts and handed to the CheckInTask registered
                // below.
                OffsetDateTime time = TimeUtils.now();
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
                // A repeat count of 0 plays the animation once, and the frame range limits
                // playback to frames 0 through 90.
                lottieAnimationView.setRepeatCount(0);
                lottieAnimationView.setMinAndMaxFrame(0, 90);
                ChannelRegistrar.addAnimatorListener(lottieAnimationView, new LambdaDispatcher(splashFragment, 12, lottieAnimationView));
                lottieAnimationView.playAnimation();
                Coroutines.launch(ChannelRegistrar.lifecycleScope(binding), AppModule.dispatcher, new SplashStartCoroutine(splashFragment, null), 2);
                ChannelRegistrar.onEvent(new ActionInvoker(new CheckInTask(time, 5, splashFragment), 1), Lifecycle.Event.ON_RESUME, splashFragment.getViewLifecycleOwner());
                return unit;
            case 1:
                // Unboxing throws NullPointerException if null arrives.
                boolean isConsented = ((Boolean) obj).booleanValue();
                // With consent, an ad is shown only if the splash was not skipped, and a skipped
                // splash does nothing here. Without consent, the fragment navigates on.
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
                // Navigates when the event says the ad cannot be used or carries a non-null
                // adviewInterstitial; otherwise nothing happens here.
                if (it.canNotUse || it.adviewInterstitial != null) {
                    splashFragment.navigateOnce();
                }
                return unit;
        }
    }
}
