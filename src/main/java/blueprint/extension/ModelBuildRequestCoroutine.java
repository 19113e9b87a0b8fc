/*
 * Coroutine body that calls requestModelBuild once on the held EpoxyController and completes with
 * Unit without suspending. invoke builds a fresh instance through create and runs that body
 * immediately.
 */
package blueprint.extension;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ModelBuildRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final com.airbnb.epoxy.EpoxyController controller;

   public ModelBuildRequestCoroutine(com.airbnb.epoxy.EpoxyController controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The value argument is ignored, and the new instance is bound to the supplied completion.
      ModelBuildRequestCoroutine coroutine = (ModelBuildRequestCoroutine) create((Continuation) completion, value);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Only the controller is carried over, and each call yields a new coroutine object.
      return new ModelBuildRequestCoroutine(this.controller, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so no build is requested after an
      // upstream error.
      ResultKt.throwOnFailure(result);
      this.controller.requestModelBuild();
      return Unit.INSTANCE;
   }
}
