/*
 * Binds a scrolling detail layout: a NestedScrollView root, a container, an icon, a title and a
 * subtitle. The variables are title (id 168, bit 1), subtitle (id 54, bit 2) and image resource
 * (id 79, bit 4). invalidateAll sets bit 8, which also applies the container padding resources.
 * Each view is written when its own bit or bit 8 is set.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import binding.BindingRef;
import viewprops.ViewPropertyBinder;

public final class ScrollableDetailBinding extends BindingRef {
   /**
    * Initialised to -1 here. The constructor's call to invalidateAll replaces it with 8.
    */
   public long dirtyFlags = -1L;
   public final LinearLayoutCompat container;
   public final ImageView icon;
   public final TextView titleView;
   public final TextView subtitleView;
   public String title;
   public String subtitle;
   public int imageRes;

   public ScrollableDetailBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 5, null, null);
      ((NestedScrollView)bindings[0]).setTag(null);
      this.container = (LinearLayoutCompat)bindings[1];
      this.container.setTag(null);
      this.icon = (ImageView)bindings[2];
      this.icon.setTag(null);
      this.titleView = (TextView)bindings[3];
      this.titleView.setTag(null);
      this.subtitleView = (TextView)bindings[4];
      this.subtitleView.setTag(null);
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
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (168 == variableId) {
         this.setTitle((String)variable);
         return true;
      }

      if (54 == variableId) {
         this.setSubtitle((String)variable);
         return true;
      }

      if (79 == variableId) {
         this.setImageRes((Integer)variable);
         return true;
      }

      return false;
   }

   public final void setSubtitle(String Subtitle) {
      this.subtitle = Subtitle;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(54);
      this.requestRebind();
   }

   public final void setImageRes(int ImageRes) {
      this.imageRes = ImageRes;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(79);
      this.requestRebind();
   }

   public final void setTitle(String Title) {
      this.title = Title;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(168);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      String subtitle = this.subtitle;
      int imageRes = this.imageRes;
      long dirtyFlags2 = 8L & dirtyFlags;
      // The two padding resource ids are packed only on a full rebind. Otherwise the array is null
      // and unused.
      int[] paddings = dirtyFlags2 != 0L ? new int[]{2131165288, 2131165365} : null;
      // The masks are 9 = 1|8 for the title, 10 = 2|8 for the subtitle and 12 = 4|8 for the image.
      // For example, setImageRes alone sets bit 4, so only the icon is written.
      long dirtyFlags3 = 9L & dirtyFlags;
      long dirtyFlags4 = 10L & dirtyFlags;
      long dirtyFlags5 = dirtyFlags & 12L;
      if (dirtyFlags2 != 0L) {
         // The padding array and the constant 58 fill two positional parameters. Every other
         // argument is null apart from the array.
         ViewPropertyBinder.bind(this.container, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null,
               null, null, null, null, null, null, null,
               paddings, 58, null, null, null, null, null,
               null, null, null, null);
      }

      if (dirtyFlags5 != 0L) {
         image.ImageBindingAdapter.setImageRes(this.icon, imageRes);
      }

      if (dirtyFlags3 != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
      }

      if (dirtyFlags4 != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }

   }
}
