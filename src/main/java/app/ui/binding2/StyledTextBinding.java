/*
 * Binds one label TextView from a string, a style resource and a color value held in the field
 * named visibility. The bits are 1 for labelStyleRes, 2 for visibility, 4 for label and 8 for a
 * full rebind. executeBindings rewrites the label and style resource together, and applies the
 * color separately with a default when the value is zero.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import navigation.NavigationUi;

import android.view.View;
import android.widget.TextView;

import binding.BindingRef;

public final class StyledTextBinding extends BindingRef {
   public long dirtyFlags;
   public final TextView labelView;
   public int labelStyleRes;
   public int visibility;
   public String label;

   /**
    * The view is passed in directly and no bits are set here. hasPendingBindings therefore stays
    * false until a setter, setVariable or invalidateAll runs.
    */
   public StyledTextBinding(DataBindingComponent bindingComponent, View root, TextView labelView) {
      super(0, root, bindingComponent);
      this.labelView = labelView;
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
      if (162 == variableId) {
         this.setLabelStyleRes((Integer)variable);
         return true;
      }

      if (157 == variableId) {
         // Id 157 stores visibility inline with bit 2. Its value is later used as the text color.
         this.visibility = (Integer)variable;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(157);
         this.requestRebind();
         return true;
      }

      if (148 == variableId) {
         this.setLabel((String)variable);
         return true;
      }

      return false;
   }

   public final void setLabel(String Label) {
      this.label = Label;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(148);
      this.requestRebind();
   }

   public final void setLabelStyleRes(int LabelStyleRes) {
      this.labelStyleRes = LabelStyleRes;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(162);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int labelStyleRes = this.labelStyleRes;
      int visibility = this.visibility;
      String label = this.label;
      long colorFlags = dirtyFlags & 10L;
      int textColor = 0;
      boolean colorSet;
      if (colorFlags != 0L) {
         // Mask 10 is 2|8. A non-zero value sets bit 32, and zero sets bit 16, which selects the
         // default constant.
         colorSet = visibility != 0;
         if (colorFlags != 0L) {
            if (colorSet) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }
      } else {
         colorSet = false;
      }

      // fallback color when none was set
      int defaultColor = (16L & dirtyFlags) != 0L ? 2131100493 : 0;
      long colorDirty = 10L & dirtyFlags;
      if (colorDirty != 0L) {
         // For example, a visibility of 0 gives the default constant, and 7 gives 7.
         textColor = !colorSet ? defaultColor : visibility;
      }

      // Mask 13 is 1|4|8. The label and its style resource are passed in one call, so a change to
      // either rewrites the label. A color-only change does not.
      if ((dirtyFlags & 13L) != 0L) {
         NavigationUi.setText(this.labelView, label, labelStyleRes, null, null);
      }

      if (colorDirty != 0L) {
         NavigationUi.setTextStyle(this.labelView, null, null, null, null, null, null, textColor, null);
      }

   }

   /** {@link #setLabel} under the name the more section calls. */
   public final void setText(String text) {
      setLabel(text);
   }
}
