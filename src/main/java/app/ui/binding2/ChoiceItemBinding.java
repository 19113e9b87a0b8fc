/*
 * Binds a selectable row: a radio button, a title and a subtitle. The title and subtitle each come
 * from a CharSequence or, when that is null, from a resource id resolved with
 * AndroidUtils.getText2. The setters set bits 1 titleRes, 2 checked, 4 title, 8 subtitle and 16
 * subtitleRes, and invalidateAll sets 32. During a pass, executeBindings ORs extra bits from 64 to
 * 2048 into its local copy. These record which fallback each text needs, and then only the views
 * whose inputs changed are written.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.AnimationBinder;
import app.util.AndroidUtils;
import binding.BindingRef;

public final class ChoiceItemBinding extends BindingRef {
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final RadioButton radioButton;
   public final TextView titleView;
   public final TextView subtitleView;
   public int titleRes;
   public CharSequence title;
   public boolean checked;
   public int subtitleRes;
   public CharSequence subtitle;

   public ChoiceItemBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 4, null, null);
      RadioButton radioButton = (RadioButton)bindings[1];
      TextView titleView = (TextView)bindings[3];
      TextView subtitleView = (TextView)bindings[2];
      this.radioButton = radioButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      // This initial value is replaced by invalidateAll, which sets the full-rebind bit 32.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.radioButton.setTag(null);
      this.titleView.setTag(null);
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
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (56 == variableId) {
         this.setTitleRes((Integer)variable);
         return true;
      }

      if (25 == variableId) {
         this.setChecked((Boolean)variable);
         return true;
      }

      // The title is handled inline here rather than through a setter. The effect is the same: it
      // stores the value, sets bit 4, notifies id 57 and requests a rebind.
      if (57 == variableId) {
         this.title = (CharSequence)variable;
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(57);
         this.requestRebind();
         return true;
      }

      if (168 == variableId) {
         this.setSubtitle((CharSequence)variable);
         return true;
      }

      if (169 == variableId) {
         this.setSubtitleRes((Integer)variable);
         return true;
      }

      return false;
   }

   public final void setChecked(boolean Checked) {
      this.checked = Checked;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   public final void setTitleRes(int TitleRes) {
      this.titleRes = TitleRes;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   public final void setSubtitle(CharSequence Subtitle) {
      this.subtitle = Subtitle;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(168);
      this.requestRebind();
   }

   public final void setSubtitleRes(int SubtitleRes) {
      this.subtitleRes = SubtitleRes;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(169);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int titleRes = this.titleRes;
      boolean checked = this.checked;
      CharSequence title = this.title;
      CharSequence subtitle = this.subtitle;
      int subtitleRes = this.subtitleRes;
      // Mask 37 is 1|4|32, covering titleRes, title and a full rebind.
      long titleFlags = dirtyFlags & 37L;
      boolean titleVisible = false;
      boolean titleIsNull;
      boolean titleIsNotNull;
      // bits 256..2048 record which title fallback is needed
      if (titleFlags != 0L) {
         titleIsNull = title == null;
         titleIsNotNull = title != null;
         if (titleFlags != 0L) {
            // Bit 512 means the title is null and its text must come from titleRes. Bit 256 means
            // the given title is used.
            if (titleIsNull) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }

         // The same null test is recorded again for visibility: 1024 when the title is null, 2048
         // when it is not.
         if ((dirtyFlags & 37L) != 0L) {
            if (titleIsNotNull) {
               dirtyFlags |= 2048L;
            } else {
               dirtyFlags |= 1024L;
            }
         }
      } else {
         titleIsNull = false;
         titleIsNotNull = false;
      }

      // Mask 56 is 8|16|32. Bit 128 marks a null subtitle that needs its resource, and bit 64
      // marks a given one.
      long subtitleFlags = dirtyFlags & 56L;
      boolean subtitleIsNull;
      if (subtitleFlags != 0L) {
         subtitleIsNull = subtitle == null;
         if (subtitleFlags != 0L) {
            if (subtitleIsNull) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }
      } else {
         subtitleIsNull = false;
      }

      boolean titleResSet;
      CharSequence titleFromRes;
      // 1536 is 512|1024, so this block runs only when the title is null. With a null title and
      // titleRes 0, titleResSet is false and the title view is hidden. With titleRes non-zero, the
      // resource text is shown.
      if ((dirtyFlags & 1536L) != 0L) {
         titleResSet = (dirtyFlags & 1024L) != 0L && titleRes != 0;
         if ((dirtyFlags & 512L) != 0L) {
            titleFromRes = AndroidUtils.getText2(titleRes);
         } else {
            titleFromRes = null;
         }
      } else {
         titleResSet = false;
         titleFromRes = null;
      }

      // The subtitle resource is looked up only when bit 128 is set, meaning the subtitle is null
      // and its inputs changed.
      CharSequence subtitleFromRes = (dirtyFlags & 128L) != 0L ? AndroidUtils.getText2(subtitleRes) : null;
      long subtitleDirty = dirtyFlags & 56L;
      if (subtitleDirty != 0L) {
         if (subtitleIsNull) {
            subtitle = subtitleFromRes;
         }
      } else {
         // When the subtitle inputs are unchanged, the local is nulled. It is written to the view
         // only when subtitleDirty is set, so the view keeps its current text.
         subtitle = null;
      }

      long titleDirty = dirtyFlags & 37L;
      if (titleDirty != 0L) {
         if (titleIsNull) {
            title = titleFromRes;
         }

         // A non-null title is always visible. A null title is visible only when it has a non-zero
         // resource to fall back on.
         titleVisible = !titleIsNotNull ? titleResSet : true;
      } else {
         title = null;
      }

      // The animation setup runs only on a full rebind.
      if ((dirtyFlags & 32L) != 0L) {
         AnimationBinder.bind(this.rootLayout, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
      }

      // Mask 34 is 2|32. The radio button is written only when its current state differs from
      // checked.
      if ((dirtyFlags & 34L) != 0L) {
         CompoundButton radioButton = this.radioButton;
         if (radioButton.isChecked() != checked) {
            radioButton.setChecked(checked);
         }
      }

      if (titleDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
         // Applies the visibility converted from titleVisible each time the title inputs change,
         // so clearing both title and titleRes hides the view.
         this.titleView.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(titleVisible));
      }

      if (subtitleDirty != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }
   }
}
