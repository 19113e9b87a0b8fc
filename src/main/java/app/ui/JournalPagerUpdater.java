/*
 * A coroutine body that fills the journal's week pager and jumps to the page it should open on.
 * The start page comes from JournalDialogHelper.dialogInfo: when it equals the empty
 * JournalItemDialogInfo, the last page is used; otherwise the info's target week position is used.
 * That position goes to the new JournalWeekAdapter along with the fragment, lastWeek, page count
 * and navigation flag, and the pager then moves to it. The CoroutineScope argument is only cast.
 */
package app.ui;

import java.time.OffsetDateTime;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.viewpager2.widget.ViewPager2;

import app.dradatia.tasks.JournalDialogHelper;
import app.ui.binding2.ImagePagerBinding;
import iv.dradatia.model.JournalItemDialogInfo;
import iv.dradatia.ui.dest.JournalListFragment;



public final class JournalPagerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $pageCount;
   public final ImagePagerBinding $state;
   public final JournalListFragment this$0;
   public final OffsetDateTime $lastWeek;
   public final boolean $shouldNavigateCurrent;

   public JournalPagerUpdater(int pageCount, ImagePagerBinding state, JournalListFragment fragment, OffsetDateTime lastWeek, boolean shouldNavigateCurrent, Continuation completion) {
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
      JournalPagerUpdater updater = (JournalPagerUpdater) this.create((Continuation) completion, scope);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      OffsetDateTime lastWeek = this.$lastWeek;
      boolean shouldNavigateCurrent = this.$shouldNavigateCurrent;
      return new JournalPagerUpdater(this.$pageCount, this.$state, this.this$0, lastWeek, shouldNavigateCurrent, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Without a pending dialog the pager opens on the last page
      int position = Intrinsics.areEqual(JournalDialogHelper.dialogInfo, JournalItemDialogInfo.Companion.getEmpty()) ? this.$pageCount - 1 : JournalDialogHelper.dialogInfo.getTargetWeekPosition();
      ImagePagerBinding state = this.$state;
      ViewPager2 viewPager = state.pager;
      int pageCount = this.$pageCount;
      boolean shouldNavigateCurrent = this.$shouldNavigateCurrent;
      JournalListFragment fragment = this.this$0;
      OffsetDateTime lastWeek = this.$lastWeek;
      // The adapter is set before setCurrentItem, so the pager already has pages when it is asked
      // to move.
      viewPager.setAdapter(new JournalWeekAdapter(fragment, lastWeek, pageCount, shouldNavigateCurrent, position));
      ViewPager2 pager = state.pager;
      Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
      // false jumps straight to the page without a scroll animation.
      pager.setCurrentItem(position, false);
      return Unit.INSTANCE;
   }
}
