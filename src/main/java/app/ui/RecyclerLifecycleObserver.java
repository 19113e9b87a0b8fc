/*
 * A one-argument callback that does one of two jobs on a TreeListScreen's journal-week list,
 * chosen by $tmp0. The constructor used fixes the kind: the one starting with the screen sets 0,
 * the one starting with the binding sets 1. Kind 0 takes an Integer and, while the screen is
 * resumed and adConfig holds a value, re-pins the list at position 0 if it already shows the first
 * item. Kind 1 takes a Lifecycle.Event and, on ON_START or ON_RESUME, shows an ad through
 * AdController with the screen's lazy ActionKind.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.core.ActionKind;
import app.ads.core.AdController;
import app.ui.binding2.JournalWeekBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import blueprint.extension.DataHolder;

import media.Durations;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.SnapAlignment;

public final class RecyclerLifecycleObserver implements Function1 {
   public final int $tmp0;
   public final TreeListScreen this$0;
   public final DataHolder $adConfig;
   public final JournalWeekBinding $component;

   public RecyclerLifecycleObserver(TreeListScreen screen, DataHolder adConfig, JournalWeekBinding component) {
      this.$tmp0 = 0;
      this.this$0 = screen;
      this.$adConfig = adConfig;
      this.$component = component;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.$tmp0;
      Unit unit = Unit.INSTANCE;
      DataHolder adConfig = this.$adConfig;
      TreeListScreen screen = this.this$0;
      JournalWeekBinding component = this.$component;
      switch (kind) {
         case 0: {
            ((Integer) value).getClass();
            // Only while resumed: keep the list pinned to the top when it already shows the first item
            if (screen.isResumed() && adConfig.getValue() != null) {
               RecyclerView recyclerView = component.recyclerView;
               Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
               RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
               boolean isLinear = layoutManager instanceof LinearLayoutManager;
               int fallback = -1;
               int firstPosition;
               if (isLinear) {
                  firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
               } else {
                  // Any layout manager that is not a LinearLayoutManager yields -1, which never
                  // matches 0, so nothing scrolls.
                  firstPosition = -1;
               }
               // Example: if the first visible item is 0, the list scrolls to 0; a value of 3, or
               // -1 from an empty list, leaves the list where it is.
               if ((firstPosition >= -1 ? firstPosition : fallback) == 0) {
                  EpoxyRecyclerView list = component.recyclerView;
                  Intrinsics.checkNotNullExpressionValue(list, "recyclerView");
                  list.scrollToPosition(0);
               }
            }
            return unit;
         }
         default: {
            Lazy actionKind = screen.actionKind;
            Lifecycle.Event event = (Lifecycle.Event) value;
            Intrinsics.checkNotNullParameter(event, "it");
            switch (event) {
               case ON_START: {
                  // ON_START shows the ad with no callback, then smooth-scrolls the list to index
                  // 0, aligned to START, over Durations.normal.
                  AdController.showAdFromBinding(component, (ActionKind) actionKind.getValue(), null, 508);
                  EpoxyRecyclerView recyclerView = component.recyclerView;
                  Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                  long duration = Durations.normal;
                  ChannelRegistrar.smoothScrollTo(recyclerView, 0, SnapAlignment.START, duration);
                  break;
               }
               case ON_RESUME: {
                  // ON_RESUME passes an AdConfigCallback of kind 1 built on adConfig, the same
                  // holder that kind 0 checks.
                  AdController.showAdFromBinding(component, (ActionKind) actionKind.getValue(), new AdConfigCallback(adConfig, 1), 444);
                  break;
               }
               // Every other lifecycle event is ignored.
               default:
                  break;
            }
            return unit;
         }
      }
   }

   public RecyclerLifecycleObserver(JournalWeekBinding component, TreeListScreen screen, DataHolder adConfig) {
      this.$tmp0 = 1;
      this.$component = component;
      this.this$0 = screen;
      this.$adConfig = adConfig;
   }
}
