/*
 * A suspend lambda that passes each Emotion it is invoked with to setPrayerEmotion on the captured
 * OnboardingBindingBase. invoke clones the lambda through create, which parks the Emotion in L$0,
 * then runs the body at once with Unit.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.bible.Emotion;
import app.ui.binding2.OnboardingBindingBase;


public final class ItemSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final OnboardingBindingBase $model;

   public ItemSaveCoroutine(OnboardingBindingBase model, Continuation completion) {
      super(2, completion);
      // The model is captured once and shared by every copy that create makes.
      this.$model = model;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Emotion emotion = (Emotion) value;
      ItemSaveCoroutine coroutine = (ItemSaveCoroutine) this.create((Continuation) completion, emotion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ItemSaveCoroutine coroutine = new ItemSaveCoroutine(this.$model, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Emotion emotion = (Emotion) this.L$0;
      // The body never suspends, so the model is updated before invoke returns.
      this.$model.setPrayerEmotion(emotion);
      return Unit.INSTANCE;
   }
}
