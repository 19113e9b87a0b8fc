/*
 * Binds one TextView from four inputs: a text, a text resource used when the text is null, a style
 * value with a default color, and an enabled flag. Setters and setVariable set the bits and
 * request a rebind. executeBindings takes a snapshot and clears them, then picks fallbacks with
 * temporary bits. It then writes the text, the enabled state, a full-rebind animation setup and
 * the text style.
 */
package app.ui.binding2;

import android.view.View;
import navigation.NavigationUi;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

import binding.BindingRef;
import animation.AnimationBinder;
import app.util.AndroidUtils;

/**
 * Single text view. Bits are 1 textRes, 2 style, 4 empty, 8 text and 16 full rebind. Bits 32 to
 * 256 are set only during a pass.
 */
public final class SimpleTextBinding extends BindingRef {
   public long dirtyFlags;
   public final TextView textView;
   public int textRes;
   public int style;
   public boolean empty;
   public CharSequence text;

   public SimpleTextBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 1, null, null);
      TextView textView = (TextView)bindings[0];
      this.textView = textView;
      // This is replaced by invalidateAll with 16, the full-rebind bit.
      this.dirtyFlags = -1L;
      this.textView.setTag(null);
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
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Ids 162, 157 and 60 route to setters. Id 148 sets the text inline with bit 8. Any other id
      // returns false.
      if (162 == variableId) {
         this.setTextRes((Integer)variable);
         return true;
      } else if (157 == variableId) {
         this.setStyle((Integer)variable);
         return true;
      } else if (60 == variableId) {
         this.setEmpty((Boolean)variable);
         return true;
      } else if (148 == variableId) {
         this.text = (CharSequence)variable;
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(148);
         this.requestRebind();
         return true;
      }

      return false;
   }

   public final void setEmpty(boolean empty) {
      this.empty = empty;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(60);
      this.requestRebind();
   }

   public final void setStyle(int Style) {
      this.style = Style;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(157);
      this.requestRebind();
   }

   public final void setTextRes(int TextRes) {
      this.textRes = TextRes;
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

      int textRes = this.textRes;
      int style = this.style;
      boolean empty = this.empty;
      CharSequence text = this.text;
      // Mask 18 is 2|16. A non-zero style sets bit 64 and uses the style. A zero style sets bit 32
      // and selects the default color.
      long styleFlags = dirtyFlags & 18L;
      int color = 0;
      boolean styleSet;
      if (styleFlags != 0L) {
         styleSet = style != 0;
         if (styleFlags != 0L) {
            if (styleSet) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }
      } else {
         styleSet = false;
      }

      // Mask 25 is 1|8|16. A null text sets bit 256, which triggers the resource lookup.
      long textFlags = dirtyFlags & 25L;
      boolean textIsNull;
      if (textFlags != 0L) {
         textIsNull = text == null;
         if (textFlags != 0L) {
            if (textIsNull) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }
      } else {
         textIsNull = false;
      }

      // getText2 is called only when the text is null and its inputs changed. It is not called for
      // a non-null text.
      CharSequence textFromRes = (dirtyFlags & 256L) != 0L ? AndroidUtils.getText2(textRes) : null;
      // fallback color when no style was set
      int defaultColor = (32L & dirtyFlags) != 0L ? 2131100490 : 0;
      long styleDirty = 18L & dirtyFlags;
      if (styleDirty != 0L) {
         // For example, style 0 yields the default constant, while style 5 passes 5 through
         // unchanged.
         color = !styleSet ? defaultColor : style;
      }

      long textDirty = dirtyFlags & 25L;
      if (textDirty != 0L) {
         if (textIsNull) {
            text = textFromRes;
         }
      } else {
         // When the text inputs are unchanged, the local is nulled. It is not written, because the
         // same textDirty test guards the setText call.
         text = null;
      }

      if (textDirty != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
      }

      // 20 = 4|16, so the empty state or a full rebind updates the view; empty text is disabled.
      if ((20L & dirtyFlags) != 0L) {
         View view = this.textView;
         view.setEnabled(!empty);
      }

      if ((dirtyFlags & 16L) != 0L) {
         // The animation setup runs only on a full rebind, not when a single variable changes.
         AnimationBinder.bind(this.textView, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
      }

      if (styleDirty != 0L) {
         // Called only when the style or a full rebind is pending, so a text-only change leaves
         // the style as it is.
         NavigationUi.setTextStyle(this.textView, null, null, null, null, null, null, color, null);
      }
   }
}
