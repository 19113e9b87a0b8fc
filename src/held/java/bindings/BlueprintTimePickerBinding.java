package bindings;

import android.view.View;
import android.widget.TextView;

import blueprint.widget.BlueprintPicker;
import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

/**
 * Binding of blueprint_time_picker. The layout binds no variable; the binding holds the views that carry its binding tags, and the
 * data-binding mapper builds it from them.
 */
public final class BlueprintTimePickerBinding extends BindingRef {
   public long dirtyFlags;
   public final TextView label;
   public final BlueprintPicker firstPicker;
   public final BlueprintPicker secondPicker;
   public final BlueprintPicker thirdPicker;

   public BlueprintTimePickerBinding(DataBindingComponent component, View root, TextView label, BlueprintPicker firstPicker, BlueprintPicker secondPicker, BlueprintPicker thirdPicker) {
      super(0, root, component);
      this.label = label;
      this.firstPicker = firstPicker;
      this.secondPicker = secondPicker;
      this.thirdPicker = thirdPicker;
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
