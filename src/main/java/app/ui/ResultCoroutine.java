/*
 * A suspend lambda invoked with a ListenerHolder. create keeps the holder in L$0 on a fresh copy
 * that shares the same PlayerControlsBinding3. invokeSuspend reads the holder back and calls
 * getClass on the captured state, which throws NullPointerException only if that state is null,
 * then returns Unit without suspending.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.PlayerControlsBinding3;

import listener.ListenerHolder;

public final class ResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create, so each invocation has its own holder.
    */
   public Object L$0;
   public final PlayerControlsBinding3 $state;

   public ResultCoroutine(PlayerControlsBinding3 state, Continuation completion) {
      super(2, completion);
      this.$state = state;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ListenerHolder holder = (ListenerHolder) value;
      ResultCoroutine coroutine = (ResultCoroutine) this.create((Continuation) completion, holder);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ResultCoroutine coroutine = new ResultCoroutine(this.$state, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ListenerHolder holder = (ListenerHolder) this.L$0;
      this.$state.getClass();
      return Unit.INSTANCE;
   }
}
