/*
 * Binds a row layout of icon, title, subtitle, container and label to two variables: a label
 * string and a BibleType. Each setter sets a dirty bit (1 for the label, 2 for the type), notifies
 * the property and requests a rebind. executeBindings takes a snapshot of the bits, clears them
 * under the lock, and updates only the views those bits cover. Bit 4, set by invalidateAll,
 * applies the fixed styling to the icon, title and container and also rewrites both texts.
 */
package app.ui.binding2;

import android.view.View;
import navigation.NavigationUi;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingRef;
import iv.dradatia.helper.BibleType;
import views.ViewAdapters;
import image.ImageBindingAdapter;
import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class BibleTypeBinding extends BindingRef {
   /**
    * Pending-change bits, read and written only inside synchronized(this). The -1 set in the
    * constructor is replaced by invalidateAll with 4 before any pass runs.
    */
   public long dirtyFlags;
   public final ImageView icon;
   public final TextView title;
   public final TextView subtitle;
   public final LinearLayoutCompat container;
   public final TextView labelView;
   public String label;
   public BibleType bibleType;

   public BibleTypeBinding(View root) {
      super(0, root, null);
      // The mapped array holds six views. Index 0 is the root LinearLayoutCompat, which is
      // untagged but not kept in a field.
      Object[] bindings = BindingRef.mapBindings(root, 6, null, null);
      ImageView icon = (ImageView)bindings[1];
      TextView title = (TextView)bindings[5];
      TextView subtitle = (TextView)bindings[2];
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.dirtyFlags = -1L;
      this.icon.setTag(null);
      this.title.setTag(null);
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      this.container = (LinearLayoutCompat)bindings[3];
      this.container.setTag(null);
      this.labelView = (TextView)bindings[4];
      this.labelView.setTag(null);
      this.subtitle.setTag(null);
      this.setRootTag(root);
      // Sets bit 4 so that the first pass applies the styling and both texts.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads the flags under the same lock the setters use, so a bit set by another thread is
      // seen. Any non-zero value counts as pending.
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
         // This assigns rather than ORs. Bit 4 alone is enough, because the label mask 5 and the
         // type mask 6 both include it, so every branch of executeBindings runs.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only ids 54 and 10 are handled. Any other id returns false and leaves the binding
      // unchanged.
      if (54 == variableId) {
         this.setLabel((String)variable);
         return true;
      }

      if (10 == variableId) {
         this.setBibleType((BibleType)variable);
         return true;
      }

      return false;
   }

   public final void setBibleType(BibleType BibleType) {
      this.bibleType = BibleType;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      // Notifies with the same id that setVariable routes, 10, so observers of that id see the
      // change.
      this.notifyPropertyChanged(10);
      this.requestRebind();
   }

   public final void setLabel(String Label) {
      this.label = Label;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(54);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying the flags and clearing them in one locked step means a setter running during the
      // pass sets bits for the next pass, and those bits are not wiped.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String label = this.label;
      BibleType bibleType = this.bibleType;
      // For example, after only setLabel the flags are 1: styleFlags is 0 and labelFlags is 1, so
      // only the label text is written. After invalidateAll the flags are 4, and all three blocks
      // run.
      long styleFlags = 4L & dirtyFlags;
      int titleColorRes;
      int titleDimenRes;
      int titleAppearanceAttr;
      int containerDimenRes;
      int titleSpacingRes;
      int iconTintRes;
      int titleAttr;
      // Resource values are loaded only on a full rebind. The zeros in the other branch are never
      // passed on, because the block that uses them is guarded by the same styleFlags test.
      if (styleFlags != 0L) {
         titleColorRes = 2131100510;
         titleDimenRes = 2131165306;
         titleAppearanceAttr = 2130968889;
         containerDimenRes = 2131165365;
         titleSpacingRes = 2131165286;
         iconTintRes = 2131100490;
         titleAttr = 2130968913;
      } else {
         titleColorRes = 0;
         titleDimenRes = 0;
         titleAppearanceAttr = 0;
         containerDimenRes = 0;
         titleSpacingRes = 0;
         iconTintRes = 0;
         titleAttr = 0;
      }

      // Mask 5 is 1|4 and mask 6 is 2|4. Each text is rewritten when its own variable changed or
      // on a full rebind.
      long labelFlags = dirtyFlags & 5L;
      long typeFlags = dirtyFlags & 6L;
      if (styleFlags != 0L) {
         ImageView icon = this.icon;
         Boolean enabled = Boolean.TRUE;
         AnimationBinder.bind(this.icon, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
         ImageBindingAdapter.setTint(this.icon, iconTintRes);
         AnimationBinder.bind(this.title, enabled, null, titleColorRes, null, null, titleAttr, null, null, titleSpacingRes, null, null, null, null, null, null, null);
         NavigationUi.setTextStyle(this.title, null, null, null, null, null, null, titleAppearanceAttr, null);
         ViewAdapters.setMargin(this.title, titleDimenRes);
         ViewPropertyBinder.bind(this.container, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null,
               null, null, null, null, null, null, containerDimenRes,
               null, null, null, null, null, null, null,
               enabled, null, null, null);
      }

      if (labelFlags != 0L) {
         TextViewBindingAdapter.setText(this.labelView, label);
      }

      if (typeFlags != 0L) {
         // The subtitle gets the fixed template "About the %s" together with the current type. How
         // the two are combined is decided inside NavigationUi.setText.
         NavigationUi.setText(this.subtitle, "About the %s", null, bibleType, null);
      }

   }
}
