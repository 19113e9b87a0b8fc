package adbinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

/**
 * Binding of ad_admob_ads_icon. The layout binds no variable; the binding holds the views that carry its binding tags, and the
 * data-binding mapper builds it from them.
 */
public final class AdmobAdsIconBinding extends BindingRef {
   public long dirtyFlags;
   public final ImageView icon;

   public AdmobAdsIconBinding(DataBindingComponent component, View root, ImageView icon) {
      super(0, root, component);
      this.icon = icon;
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
