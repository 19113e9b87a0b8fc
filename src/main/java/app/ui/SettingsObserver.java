/*
 * A Consumer of BindingRecord values that serves a VersesFragment's list in one of two ways,
 * chosen by $tmp0. Kind 0 reads the binding's scroll direction and sets the fragment's
 * ListViewModel expanded state from it. Any other kind calls VersesFragment.restoreState with the
 * binding and fragment.
 */
package app.ui;

import app.ui.binding2.RecyclerViewBinding;
import blueprint.extension.BindingRecord;

import kotlin.Lazy;
import app.viewmodel.ListViewModel;
import kotlin.Unit;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import media.ScrollDirection;

public final class SettingsObserver implements Consumer {
   public final int $tmp0;
   public final RecyclerViewBinding $component;
   public final VersesFragment this$0;

   public SettingsObserver(RecyclerViewBinding component, VersesFragment fragment, int kind) {
      this.$tmp0 = kind;
      this.$component = component;
      this.this$0 = fragment;
   }

   @Override
   public final Object accept(Object value) {
      switch (this.$tmp0) {
         case 0: {
            // The view model is resolved through the Lazy only when a branch below actually sets
            // it.
            Lazy listViewModel = this.this$0.listViewModel;
            Intrinsics.checkNotNullParameter((BindingRecord) value, "it");
            ScrollDirection direction = this.$component.scrollDirection;
            int i;
            // A null direction maps to -1 and leaves the view model untouched.
            if (direction == null) {
               i = -1;
            } else {
               i = ScrollDirectionSwitchMap.$SwitchMap$media$ScrollDirection[direction.ordinal()];
            }
            // Label 1 collapses and label 2 expands; 0, the value of any unlisted ordinal, does
            // nothing.
            if (i != 1) {
               if (i == 2) {
                  ((ListViewModel) listViewModel.getValue()).setExpanded(true);
               }
            } else {
               ((ListViewModel) listViewModel.getValue()).setExpanded(false);
            }
            return Unit.INSTANCE;
         }
         default:
            Intrinsics.checkNotNullParameter((BindingRecord) value, "it");
            VersesFragment.restoreState(this.$component, this.this$0);
            return Unit.INSTANCE;
      }
   }
}
