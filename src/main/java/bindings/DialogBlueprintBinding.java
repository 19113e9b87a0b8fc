package bindings;

import android.view.View;

import app.ui.bindings.SheetDialogBinding;
import binding.BindingRef;
import listener.ListenerHolder;
import viewprops.ViewPropertyBinder;

/**
 * Binding of dialog_blueprint, the sheet container: its bottom padding is the height the soft keyboard covers
 * (the keyboard state, listenerHolder), so the sheet's content stays above the keyboard.
 */
public final class DialogBlueprintBinding extends SheetDialogBinding {
   public long dirtyFlags;

   public DialogBlueprintBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 1, null, null);
      ((View) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean e() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void f() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.i();
   }

   @Override
   public final boolean l(int variableId, Object variable) {
      return false;
   }

   @Override
   public final void setListenerHolder(ListenerHolder listenerHolder) {
      this.listenerHolder = listenerHolder;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.i();
   }

   @Override
   public final void b() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((dirty & 2L) != 0L) {
         // No padding of its own: the padding is the covered height alone.
         ViewPropertyBinder.bindProperties(this.getRoot(), null, null, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null,
               this.listenerHolder);
      }
   }
}
