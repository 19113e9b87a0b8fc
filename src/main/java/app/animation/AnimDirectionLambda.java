/*
 * A coroutine body that points a controller's animator in one direction and plays it. invoke
 * builds a fresh copy through create and runs invokeSuspend directly with Unit, so it never
 * suspends. invokeSuspend stores the requested flag in the controller's reversed field and
 * installs the matching interpolator. It then calls start when moving forward, or reverse
 * otherwise. It skips all of this when the stored flag already equals the request and either
 * checkRunning is set or the animator has started.
 */
package app.animation;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public final class AnimDirectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AnimatorController state;
   public final boolean forward;
   public final boolean checkRunning;

   public AnimDirectionLambda(AnimatorController state, boolean forward, boolean checkRunning, Continuation completion) {
      super(2, completion);
      this.state = state;
      this.forward = forward;
      this.checkRunning = checkRunning;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      AnimDirectionLambda lambda = (AnimDirectionLambda) this.create((Continuation) completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new AnimDirectionLambda(this.state, this.forward, this.checkRunning, completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if a failed result is passed in.
      ResultKt.throwOnFailure(value);
      AnimatorController controller = this.state;
      ValueAnimator animator = controller.animator;
      // Example: forward true, stored flag true, checkRunning false and an idle animator make both
      // clauses true, so the animator starts again.
      boolean sameDirection = this.forward == controller.reversed;
      // Nothing to do when already set to this direction and either checkRunning is set or it is still running
      if ((!this.checkRunning || !sameDirection) && (!animator.isStarted() || !sameDirection)) {
         controller.reversed = this.forward;
         // Interpolator extends TimeInterpolator, so the cast always holds. The reverse
         // interpolator is installed only for backward runs.
         animator.setInterpolator((TimeInterpolator) (this.forward ? controller.interpolator : controller.reverseInterpolator));
         if (this.forward) {
            animator.start();
         } else {
            // ValueAnimator.reverse plays backward from the current point if the animator is
            // running; otherwise it plays backward from the end.
            animator.reverse();
         }
      }

      return Unit.INSTANCE;
   }
}
