/*
 * Suspend lambda of two arguments that forwards a listener event to an edit-text binding. Each
 * `invoke` builds a fresh instance through `l`, stores the event in it and runs `invokeSuspend`
 * straight away. The body then calls `setMode` on the binding with that event. No step ever
 * suspends.
 */
package app.settings;

import app.ui.binding2.EditTextBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

import listener.ListenerHolder;

import results.ResultChecks;

public final class ForwardEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only on the copy made by `l`; it stays null on the instance that was first constructed.
    */
   public Object event;
   public final EditTextBinding binding;

   public ForwardEventSuspend(EditTextBinding binding, Continuation continuation) {
      super(2, continuation);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ListenerHolder holder = (ListenerHolder) value;
      // A new instance per call keeps each event separate from other calls that share this lambda.
      ForwardEventSuspend next = (ForwardEventSuspend) this.l((Continuation) continuation, holder);
      Unit unit = Unit.INSTANCE;
      // The body runs at once on the calling thread; its return value is dropped and `Unit` is
      // returned instead.
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation l(Continuation continuation, Object event) {
      ForwardEventSuspend next = new ForwardEventSuspend(this.binding, continuation);
      next.event = event;
      return (Continuation) next;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      // The event must be a `ListenerHolder`, or the cast throws.
      this.binding.setMode((ListenerHolder) this.event);
      return Unit.INSTANCE;
   }
}
