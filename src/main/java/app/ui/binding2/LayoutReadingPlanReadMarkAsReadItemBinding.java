package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

/**
 * Binding of layout_reading_plan_read_mark_as_read_item. The layout binds no variable; the binding holds the views that carry its binding tags, and the
 * data-binding mapper builds it from them.
 */
public final class LayoutReadingPlanReadMarkAsReadItemBinding extends BindingRef {
   public long mDirtyFlags;
   public final TextView titleView;
   public final ImageView iconView;

   public LayoutReadingPlanReadMarkAsReadItemBinding(DataBindingComponent component, View root, TextView titleView, ImageView iconView) {
      super(0, root, component);
      this.titleView = titleView;
      this.iconView = iconView;
   }

   @Override
   public final boolean e() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void f() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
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
         this.mDirtyFlags = 0L;
      }
   }
}
