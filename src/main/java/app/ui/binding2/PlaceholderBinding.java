/*
 * Binding for a layout with a single view and no variables. It only tracks whether a pass is
 * pending: bit 1 is set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;

import app.ui.bindings.EmptyBinding2;
import binding.BindingRef;

public final class PlaceholderBinding extends EmptyBinding2 {
   public long dirtyFlags;
   public final View root;

   public PlaceholderBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 1, null, null);
      View view = (View)bindings[0];
      this.root = view;
      this.dirtyFlags = -1L;
      this.root.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every id and ignores the value. It returns true without marking anything dirty.
      return true;
   }

   @Override
   public final void executeBindings() {
      // no bound variables, only the pending flags are cleared
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
