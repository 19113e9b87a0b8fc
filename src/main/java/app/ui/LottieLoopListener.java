/*
 * A one-argument callback whose $tmp0 chooses the follow-up Lottie playback on the captured view.
 * Kind 0 registers a kind 1 copy of itself as an animator listener on the view. Kind 1 cancels and
 * replays range 0 to 40 with Boolean.TRUE. Kind 2, made by the SplashFragment constructor, loops
 * frames 135 to 180.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import iv.dradatia.ui.dest.SplashFragment;

import blueprint.extension.ChannelRegistrar;

public final class LottieLoopListener implements Function1 {
   public final int $tmp0;
   public final LottieAnimationView $view;

   public LottieLoopListener(LottieAnimationView view, int kind) {
      this.$tmp0 = kind;
      this.$view = view;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.$tmp0;
      LottieAnimationView view = this.$view;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            // The argument is cast, but only the captured view is used.
            LottieAnimationView loadedView = (LottieAnimationView) value;
            Intrinsics.checkNotNull(view);
            // Kind 1 is attached here rather than run now, so its replay happens only when the
            // view's animator calls the listener.
            ChannelRegistrar.addAnimatorListener(view, new LottieLoopListener(view, 1));
            return unit;
         }
         case 1: {
            Animator animator = (Animator) value;
            LottieAnimationView animationView = this.$view;
            Intrinsics.checkNotNull(animationView);
            // The view is checked and its current run cancelled before the 0 to 40 range starts.
            animationView.cancelAnimation();
            ChannelRegistrar.playAnimation(animationView, 0, 40, Boolean.TRUE, 1.0F, null, null);
            return unit;
         }
         default: {
            // Loop frames 135..180 endlessly
            Intrinsics.checkNotNullParameter((Animator) value, "it");
            view.setRepeatCount(-1);
            view.setMinAndMaxFrame(135, 180);
            ChannelRegistrar.addAnimatorListener(view, null);
            view.playAnimation();
            return unit;
         }
      }
   }

   public LottieLoopListener(SplashFragment fragment, LottieAnimationView view) {
      this.$tmp0 = 2;
      this.$view = view;
   }
}
