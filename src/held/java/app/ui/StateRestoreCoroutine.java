package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.RecyclerViewBinding;

import androidx.lifecycle.LifecycleOwner;

/**
 * Restores the verses state when the lifecycle owner emits.
 */
public final class StateRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecyclerViewBinding $model;
   public final VersesFragment this$0;

   public StateRestoreCoroutine(VersesFragment fragment, Continuation completion, RecyclerViewBinding model) {
      super(2, completion);
      this.$model = model;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      LifecycleOwner owner = (LifecycleOwner) value;
      // Runs the copy synchronously; the owner value itself is not used.
      StateRestoreCoroutine coroutine = (StateRestoreCoroutine) this.create((Continuation) completion, owner);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      RecyclerViewBinding model = this.$model;
      return new StateRestoreCoroutine(this.this$0, completion, model);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The same restore path the settings observer default branch uses.
      VersesFragment.restoreState(this.$model, this.this$0);
      return Unit.INSTANCE;
   }
}
