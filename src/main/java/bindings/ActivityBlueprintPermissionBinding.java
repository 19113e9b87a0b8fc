package bindings;

import android.view.View;

import app.ui.bindings.EmptyBinding;
import binding.BindingRef;

/**
 * Binding of activity_blueprint_permission: the layout binds no variable. It is the permission screen's
 * EmptyBinding, which the screen's set-up (DispatchLambda kind 8) takes it as.
 */
public final class ActivityBlueprintPermissionBinding extends EmptyBinding {

   public ActivityBlueprintPermissionBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 1, null, null);
      ((View) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
