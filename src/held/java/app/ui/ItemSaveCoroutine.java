package app.ui;

import app.bible.Emotion;
import app.ui.binding2.OnboardingBindingBase;

import base.Unit;
import coroutines.context.Continuation2;
import intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import app.dispatch2.ResultKt;
import functions.SuspendFunction2;

/**
 * Stores each emitted Emotion as the prayer emotion on the onboarding model.
 */
public final class ItemSaveCoroutine extends SuspendLambda implements SuspendFunction2 {
   public Object L$0;
   public final OnboardingBindingBase $model;

   public ItemSaveCoroutine(OnboardingBindingBase model, Continuation2 completion) {
      super(2, completion);
      this.$model = model;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Emotion emotion = (Emotion) value;
      ItemSaveCoroutine coroutine = (ItemSaveCoroutine) this.create((Continuation2) completion, emotion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object value) {
      ItemSaveCoroutine coroutine = new ItemSaveCoroutine(this.$model, completion);
      // The emission is kept on the new instance so invokeSuspend can read it without parameters.
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Emotion emotion = (Emotion) this.L$0;
      // Runs synchronously within invoke, so the model holds the new emotion once invoke returns.
      this.$model.setPrayerEmotion(emotion);
      return Unit.INSTANCE;
   }
}
