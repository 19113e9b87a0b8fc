/*
 * Suspend lambda of two arguments that closes a sheet dialog when a listener event asks for it.
 * Each `invoke` builds a copy through `l` with the event stored in it and runs `invokeSuspend` at
 * once. The body dismisses the dialog only when the event's action is `HIDE`. Events with any
 * other action leave the dialog open, and the lambda always returns `Unit`.
 */
package app.settings;

import app.dialog.SheetDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

import listener.ListenerState;
import listener.ListenerHolder;

import results.ResultChecks;

public final class HideOnStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final SheetDialog dialog;

   public HideOnStateSuspend(SheetDialog dialog, Continuation continuation) {
      super(2, continuation);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ListenerHolder holder = (ListenerHolder) value;
      // The copy owns the event, so each call works on its own event.
      HideOnStateSuspend next = (HideOnStateSuspend) this.l((Continuation) continuation, holder);
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation l(Continuation continuation, Object event) {
      HideOnStateSuspend next = new HideOnStateSuspend(this.dialog, continuation);
      next.event = event;
      return (Continuation) next;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      // Compared by identity against the `HIDE` constant.
      if (((ListenerHolder) this.event).action == ListenerState.HIDE) {
         this.dialog.dismissWithAction();
      }

      return Unit.INSTANCE;
   }
}
