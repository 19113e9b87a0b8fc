/*
 * Adapts Android animator callbacks to seven Consumers, so one object can be registered as a
 * lifecycle listener, a pause listener and an update listener. Each callback null-checks the
 * animator and then passes it to the matching Consumer. equals, hashCode and toString cover all
 * seven consumers in the same fixed order, which gives the listener value semantics. The
 * constructor does not check its arguments. Every callback and hashCode call methods on the
 * consumers without a null check, so each consumer should be non-null.
 */
package blueprint.extension;

import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ValueAnimator;


public final class DefaultAnimatorListener implements Animator.AnimatorListener, Animator.AnimatorPauseListener, ValueAnimator.AnimatorUpdateListener {
   public final Consumer onStart;
   public final Consumer onPause;
   public final Consumer onResume;
   /**
    * Receives a ValueAnimator, and fires only when this object is added with addUpdateListener.
    */
   public final Consumer onUpdate;
   public final Consumer onEnd;
   public final Consumer onRepeat;
   public final Consumer onCancel;

   public DefaultAnimatorListener(Consumer onStart, Consumer onPause, Consumer onResume, Consumer onUpdate, Consumer onEnd, Consumer onRepeat, Consumer onCancel) {
      this.onStart = onStart;
      this.onPause = onPause;
      this.onResume = onResume;
      this.onUpdate = onUpdate;
      this.onEnd = onEnd;
      this.onRepeat = onRepeat;
      this.onCancel = onCancel;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Throws a NullPointerException naming "animator" if the platform passes null, before the
      // consumer is reached.
      Intrinsics.checkNotNullParameter(animator, "animator");
      this.onCancel.accept(animator);
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      this.onEnd.accept(animator);
   }

   @Override
   public final void onAnimationPause(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      this.onPause.accept(animator);
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      this.onRepeat.accept(animator);
   }

   @Override
   public final void onAnimationResume(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      this.onResume.accept(animator);
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      this.onStart.accept(animator);
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      this.onUpdate.accept(animator);
   }

   /**
    * Two listeners are equal only when all seven consumers compare equal by their own equals.
    * Intrinsics.areEqual treats two nulls as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultAnimatorListener)) {
         return false;
      } else {
         DefaultAnimatorListener that = (DefaultAnimatorListener)other;
         if (!Intrinsics.areEqual(this.onStart, that.onStart)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onPause, that.onPause)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onResume, that.onResume)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onUpdate, that.onUpdate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onEnd, that.onEnd)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onRepeat, that.onRepeat)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onCancel, that.onCancel);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the seven hashes with multiplier 31 in field order, so listeners that are equal
      // under equals hash the same.
      return (((((this.onStart.hashCode() * 31 + this.onPause.hashCode()) * 31 + this.onResume.hashCode()) * 31 + this.onUpdate.hashCode()) * 31 + this.onEnd.hashCode()) * 31 + this.onRepeat.hashCode()) * 31 + this.onCancel.hashCode();
   }

   @Override
   public final String toString() {
      return "DefaultAnimatorListener(onStart=" + this.onStart + ", onPause=" + this.onPause + ", onResume=" + this.onResume + ", onUpdate=" + this.onUpdate + ", onEnd=" + this.onEnd + ", onRepeat=" + this.onRepeat + ", onCancel=" + this.onCancel + ')';
   }
}
