/*
 * A two-argument suspend lambda that restores a verses screen's state. invoke builds a fresh copy
 * through create, keeping the same VersesFragment and RecyclerViewBinding, and runs its body at
 * once with Unit. The body calls VersesFragment.restoreState with that pair. The n_2 argument is
 * cast but not kept, so each run depends only on the captured fragment and binding.
 */
package app.ui;

import app.ui.binding2.RecyclerViewBinding;

import androidx.lifecycle.n_2;
import base.Unit;
import coroutines.context.Continuation2;
import intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import app.dispatch2.ResultKt;
import functions.SuspendFunction2;

public final class StateRestoreCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final RecyclerViewBinding $model;
   public final VersesFragment this$0;

   public StateRestoreCoroutine(VersesFragment fragment, Continuation2 completion, RecyclerViewBinding model) {
      super(2, completion);
      this.$model = model;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      n_2 owner = (n_2) value;
      StateRestoreCoroutine coroutine = (StateRestoreCoroutine) this.create((Continuation2) completion, owner);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so restoreState has already run by the time invoke returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object value) {
      RecyclerViewBinding model = this.$model;
      return new StateRestoreCoroutine(this.this$0, completion, model);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      VersesFragment.restoreState(this.$model, this.this$0);
      return Unit.INSTANCE;
   }
}
