/*
 * A coroutine body, run for each list it receives, that rewires the amen counter's click handler
 * on a PlayerControlsBinding3. create stores the list in L$0. invokeSuspend reads the list
 * together with the fragment's DailyDevotionAmen, works out a count, and installs an
 * AmenClickListener built from the binding, fragment, count, a first-click flag and the new-amen
 * flag. Each run replaces the previous listener.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.PlayerControlsBinding3;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.ui.dest.TodayDevotionFragment;

import java.util.List;

import blueprint.extension.ChannelRegistrar;
import kotlin.jvm.internal.Ref;

public final class DevotionListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final TodayDevotionFragment this$0;
   public final PlayerControlsBinding3 $binding;

   public DevotionListCoroutine(Continuation completion, TodayDevotionFragment fragment, PlayerControlsBinding3 binding) {
      super(2, completion);
      this.this$0 = fragment;
      this.$binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      List list = (List) value;
      DevotionListCoroutine coroutine = (DevotionListCoroutine) this.create((Continuation) completion, list);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      DevotionListCoroutine coroutine = new DevotionListCoroutine(completion, this.this$0, this.$binding);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List items = (List) this.L$0;
      TodayDevotionFragment fragment = this.this$0;
      DailyDevotionAmen amen = fragment.getDevotionViewModel().dailyDevotionAmen;
      // Reading dailyDevotionAmen before it is set throws an UninitializedPropertyAccessException;
      // the throw null after it only satisfies Java's flow rules.
      if (amen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dailyDevotionAmen");
         throw null;
      }

      boolean isNew;
      // isNew is true only when the amen's id is exactly 0L.
      if (amen.id == 0L) {
         isNew = true;
      } else {
         isNew = false;
      }

      // Example: with three items and id 0 the count is 4; with any other id it stays 3.
      PlayerControlsBinding3 binding = this.$binding;
      Intrinsics.checkNotNullParameter(binding, "<this>");
      // An unsaved amen counts as one more entry
      int count = isNew ? items.size() + 1 : items.size();
      // A fresh BooleanRef starting at true is handed to the listener so it can tell its first
      // click from later ones; each run gets its own flag.
      Ref.BooleanRef firstClick = new Ref.BooleanRef();
      firstClick.element = true;
      binding.counter.setOnClickListener(new AmenClickListener(binding, firstClick, binding, fragment, binding, count, isNew));
      return Unit.INSTANCE;
   }
}
