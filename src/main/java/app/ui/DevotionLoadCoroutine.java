/*
 * A coroutine body that decides where a TodayDevotionFragment goes next, using two captured
 * values, showAmenDialog and id. The three outcomes are checked in order. First is the reminder
 * guide, when the flag is set and id is 1. Next is the share-verse screen, when
 * FeatureFlags.isEnabled(). Otherwise FeatureFlags.request is called with the same flag and id.
 * The CoroutineScope passed to invoke is only cast.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.ui.dest.TodayDevotionFragment;

import flags.FeatureFlags;

public final class DevotionLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $showAmenDialog;
   public final int $id;
   public final TodayDevotionFragment this$0;

   public DevotionLoadCoroutine(boolean showAmenDialog, int id, TodayDevotionFragment fragment, Continuation completion) {
      super(2, completion);
      this.$showAmenDialog = showAmenDialog;
      this.$id = id;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      DevotionLoadCoroutine coroutine = (DevotionLoadCoroutine) this.create((Continuation) completion, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      int id = this.$id;
      TodayDevotionFragment fragment = this.this$0;
      return new DevotionLoadCoroutine(this.$showAmenDialog, id, fragment, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      TodayDevotionFragment fragment = this.this$0;
      int id = this.$id;
      boolean showAmenDialog = this.$showAmenDialog;
      // This test comes first, so with showAmenDialog true and id 1 the feature flag is never
      // consulted.
      if (showAmenDialog && id == 1) {
         fragment.navigate(new ReminderGuideAction());
      } else if (FeatureFlags.isEnabled()) {
         // devotionAmen must hold a value here because it is cast and read directly.
         // checkNotNullParameter then throws if the verse is null, before any navigation happens.
         String bibleVerse = ((DailyDevotionAmen) fragment.devotionAmen.getValue()).getBibleVerse();
         Intrinsics.checkNotNullParameter(bibleVerse, "bibleVerse");
         fragment.navigate(new ActionToShareVerseTicker(bibleVerse, id, true, showAmenDialog));
      } else {
         FeatureFlags.request(fragment, showAmenDialog, id);
      }

      return Unit.INSTANCE;
   }
}
