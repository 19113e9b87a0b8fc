/*
 * A coroutine body that restarts a Lottie animation on the view held by an ImageLottieBinding,
 * picking one of three playbacks from two captured flags. invoke copies the flags and binding into
 * a new instance through create and runs it straight away; the CoroutineScope argument is only
 * cast. isLongPrayer is checked first, so it wins when both flags are set.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.ui.binding2.ImageLottieBinding;

import com.airbnb.lottie.LottieAnimationView;

import blueprint.extension.ChannelRegistrar;

public final class AnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ImageLottieBinding $state;
   public final boolean $isLongPrayer;
   public final boolean $isInverted;

   public AnimationCoroutine(ImageLottieBinding state, boolean isLongPrayer, boolean isInverted, Continuation completion) {
      super(2, completion);
      this.$state = state;
      this.$isLongPrayer = isLongPrayer;
      this.$isInverted = isInverted;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      AnimationCoroutine coroutine = (AnimationCoroutine) this.create((Continuation) completion, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      boolean isLongPrayer = this.$isLongPrayer;
      boolean isInverted = this.$isInverted;
      return new AnimationCoroutine(this.$state, isLongPrayer, isInverted, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      LottieAnimationView animationView = this.$state.animationView;
      // checkNotNull throws if the binding has no animation view, so no playback call ever
      // receives null.
      Intrinsics.checkNotNull(animationView);
      // Cancelling first stops whatever is playing, so the new range does not start on top of an
      // earlier run.
      animationView.cancelAnimation();
      if (this.$isLongPrayer) {
         // Long prayer: range 40 to 60 with Boolean.FALSE and no listener, so nothing follows when
         // it ends.
         ChannelRegistrar.playAnimation(animationView, 40, 60, Boolean.FALSE, 1.0F, null, null);
      } else if (this.$isInverted) {
         // Play backwards, then loop once finished
         ChannelRegistrar.playAnimation(animationView, 40, 60, Boolean.FALSE, -1.0F, 1.0F, new LottieLoopListener(animationView, 0));
      } else {
         // Default: range 0 to 40 with Boolean.TRUE. This is the same call the inverted branch's
         // follow-up listener makes after its reverse run.
         ChannelRegistrar.playAnimation(animationView, 0, 40, Boolean.TRUE, 1.0F, null, null);
      }

      return Unit.INSTANCE;
   }
}
