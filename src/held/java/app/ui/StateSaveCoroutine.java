/*
 * A suspend lambda that forwards each Mood it receives to setMood on the OnboardingBindingBase it
 * captured. invoke makes a new instance through create, which stores the Mood in L$0, then runs
 * invokeSuspend with Unit. The body reads L$0 back, so the value travels through that field rather
 * than through the result argument.
 */
package app.ui;

import app.ui.binding2.OnboardingBindingBase;

import mood.Mood;
import base.Unit;
import coroutines.context.Continuation2;
import intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import app.dispatch2.ResultKt;
import functions.SuspendFunction2;

public final class StateSaveCoroutine extends SuspendLambda implements SuspendFunction2 {
   public Object L$0;
   public final OnboardingBindingBase $model;

   public StateSaveCoroutine(OnboardingBindingBase model, Continuation2 completion) {
      super(2, completion);
      this.$model = model;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Mood mood = (Mood) value;
      StateSaveCoroutine coroutine = (StateSaveCoroutine) this.create((Continuation2) completion, mood);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object value) {
      StateSaveCoroutine coroutine = new StateSaveCoroutine(this.$model, completion);
      // The value is kept on the new instance, not on this one, so repeated invocations of one
      // lambda do not overwrite each other's Mood.
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Mood mood = (Mood) this.L$0;
      this.$model.setMood(mood);
      return Unit.INSTANCE;
   }
}
