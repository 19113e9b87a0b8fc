package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.dradatia.tasks.JournalDialogHelper;
import app.ui.binding2.JournalPagerBinding;
import iv.dradatia.model.JournalItemDialogInfo;
import iv.dradatia.ui.dest.JournalListFragment;

import j$.time.OffsetDateTime;

import base.Unit;
import coroutines.context.Continuation2;
import intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import app.dispatch2.ResultKt;
import functions.SuspendFunction2;
import lang.Intrinsics;
import coroutines.CoroutineScope;

/**
 * Sets up the journal week pager once, with the captured page count, week and navigation flag.
 */
public final class JournalPagerUpdater extends SuspendLambda implements SuspendFunction2 {
   public final int $pageCount;
   public final JournalPagerBinding $state;
   public final JournalListFragment this$0;
   public final OffsetDateTime $lastWeek;
   public final boolean $shouldNavigateCurrent;

   public JournalPagerUpdater(int pageCount, JournalPagerBinding state, JournalListFragment fragment, OffsetDateTime lastWeek, boolean shouldNavigateCurrent, Continuation2 completion) {
      super(2, completion);
      this.$pageCount = pageCount;
      this.$state = state;
      this.this$0 = fragment;
      this.$lastWeek = lastWeek;
      this.$shouldNavigateCurrent = shouldNavigateCurrent;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      // The result of create is run at once with Unit; it never suspends, so the call completes
      // synchronously.
      JournalPagerUpdater updater = (JournalPagerUpdater) this.create((Continuation2) completion, scope);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object value) {
      OffsetDateTime lastWeek = this.$lastWeek;
      boolean shouldNavigateCurrent = this.$shouldNavigateCurrent;
      return new JournalPagerUpdater(this.$pageCount, this.$state, this.this$0, lastWeek, shouldNavigateCurrent, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Without a pending dialog the pager opens on the last page
      int position = Intrinsics.areEqual(JournalDialogHelper.dialogInfo, JournalItemDialogInfo.empty) ? this.$pageCount - 1 : JournalDialogHelper.dialogInfo.targetWeekPosition;
      JournalPagerBinding state = this.$state;
      ViewPager2 viewPager = state.viewPager;
      int pageCount = this.$pageCount;
      boolean shouldNavigateCurrent = this.$shouldNavigateCurrent;
      JournalListFragment fragment = this.this$0;
      OffsetDateTime lastWeek = this.$lastWeek;
      // The adapter receives the same start position that the pager jumps to below, so both agree
      // on the first page shown.
      viewPager.setAdapter(new QuickActionPopup(fragment, lastWeek, pageCount, shouldNavigateCurrent, position));
      ViewPager2 pager = state.viewPager;
      Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
      // Jumps without smooth scrolling, so pages between the first and the target are not animated
      // through.
      pager.c(position, false);
      return Unit.INSTANCE;
   }
}
