package bindings;

import android.view.View;

import binding.BindingRef;

/**
 * Binding of activity_blueprint_permission: the layout binds no variable, so the binding holds its root and clears its dirty flags.
 */
public final class ActivityBlueprintPermissionBinding extends BindingRef {
   public long dirtyFlags;

   public ActivityBlueprintPermissionBinding(View root) {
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
   public final void b() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
