/*
 * Binds the check-in emotion screen's frame, title text and row column to two variables, colors
 * and title, through a dirty-flag bitmask. Each setter stores its value, sets its bit, notifies
 * observers and asks for a binding pass. b() then takes and clears the mask under the lock and
 * redraws only the views whose bit, or the full-rebind bit 4, is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import animation.AnimationBinder;
import binding.BindingRef;

/**
 * Binding of fragment_check_in_emotion: the day's title, the column the emotion rows are inflated
 * into, and the background colours. Bits: 1 is colors, 2 is title, 4 is a full rebind.
 */
public final class FragmentCheckInEmotionBinding extends BindingRef {
   /**
    * Bit 1 marks colors, bit 2 marks title and bit 4 asks for a full rebind. It is read and
    * written only under this object's lock.
    */
   public long dirtyFlags;

   public final FrameLayout rootLayout;

   public final TextView titleText;

   public final LinearLayoutCompat container;

   public int[] colors;

   public String title;

   public FragmentCheckInEmotionBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 3, null, null);
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleText = (TextView) bindings[1];
      this.titleText.setTag(null);
      this.container = (LinearLayoutCompat) bindings[2];
      this.container.setTag(null);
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
         this.dirtyFlags = 4L;
      }
      this.i();
   }

   @Override
   public final boolean l(int variableId, Object variable) {
      // Ids 134 and 168 go to the matching setters. Any other id returns false, which tells the
      // caller this binding does not hold that variable.
      if (134 == variableId) {
         setColors((int[]) variable);
      } else if (168 == variableId) {
         setTitle((String) variable);
      } else {
         return false;
      }
      return true;
   }

   public final void setColors(int[] colors) {
      this.colors = colors;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(134);
      this.i();
   }

   public final void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(168);
      this.i();
   }

   @Override
   public final void b() {
      long flags;
      synchronized (this) {
         // The mask is copied and cleared in one locked step. A setter that runs during the pass
         // sets a fresh bit for the next pass, so its change is not lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // The colours fill the background as a gradient, as on the check-in's other pages.
      if ((flags & 5L) != 0L) {
         AnimationBinder.bind(rootLayout, null, null, null, null, null, null, null, colors, null, null, null, null, null, null, null, null);
      }
      // Mask 6 means title bit 2 or full bit 4. After only setColors the flags are 1, and 1 & 6 is
      // 0, so the text is left alone.
      if ((flags & 6L) != 0L) {
         TextViewBindingAdapter.setText(titleText, title);
      }
   }
}
