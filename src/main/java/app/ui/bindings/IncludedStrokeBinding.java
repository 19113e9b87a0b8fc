package app.ui.bindings;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import app.util.AndroidUtils;

import binding.BindingRef;

/**
 * Binding of dash_stroke, the dashed line that the cards include: its root's background is a dashed line drawn with
 * strokeColor (a colour resource or a theme attribute, as the word toggle gives it), strokeWidth, dashLength and dashGap (in dp).
 */
public final class IncludedStrokeBinding extends BindingRef {
   public long dirtyFlags;
   public int strokeColor;
   public float strokeWidth = 1.0F;
   public float dashLength;
   public float dashGap;
   public boolean dashed = true;
   public int widthDp;
   public int heightDp;
   public final View root;

   public IncludedStrokeBinding(View root) {
      super(0, root, null);
      Object[] bindings = BindingRef.mapBindings(root, 1, null, null);
      this.root = (View) bindings[0];
      this.root.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setStrokeColor(int strokeColor) {
      this.strokeColor = strokeColor;
      changed();
   }

   public void setStrokeWidth(float strokeWidth) {
      this.strokeWidth = strokeWidth;
      changed();
   }

   public void setDashLength(float dashLength) {
      this.dashLength = dashLength;
      changed();
   }

   public void setDashGap(float dashGap) {
      this.dashGap = dashGap;
      changed();
   }

   /** Width of the line's view in dp; 0 keeps the layout's. */
   public void setWidth(int widthDp) {
      this.widthDp = widthDp;
      changed();
   }

   /** Height of the line's view in dp; 0 keeps the layout's. */
   public void setHeight(int heightDp) {
      this.heightDp = heightDp;
      changed();
   }

   /** False draws the line solid, whatever the dash length and gap. */
   public void setDashed(boolean dashed) {
      this.dashed = dashed;
      changed();
   }

   /*
    * PrayerDevotionBinding sets three of these variables under other names. Generated code sets an
    * included binding's variables in a fixed order, and its calls line up with DailyVerseItemBinding's
    * (width, height, colour, dash length, dash gap, stroke width: 44, 44, colour, 2, 2, 1 there and
    * 36, 72, colour, 2, 2, 1 there); each name below sets the variable at its place.
    */

   /** The dash gap, as setDashGap. */
   public void setDashThickness(float dashGap) {
      setDashGap(dashGap);
   }

   /** The stroke width, as setStrokeWidth. */
   public void setScale(float strokeWidth) {
      setStrokeWidth(strokeWidth);
   }

   /** The dashed switch, as setDashed. */
   public void setActive(boolean dashed) {
      setDashed(dashed);
   }

   private void changed() {
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.requestRebind();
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
         this.dirtyFlags = 2L;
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
      float density = this.root.getResources().getDisplayMetrics().density;
      GradientDrawable line = new GradientDrawable();
      line.setShape(GradientDrawable.LINE);
      int color = AndroidUtils.resolveInt(this.strokeColor, this.root.getContext());
      line.setStroke(Math.max(1, Math.round(this.strokeWidth * density)), color,
            this.dashed ? this.dashLength * density : 0f, this.dashed ? this.dashGap * density : 0f);
      this.root.setBackground(line);
      ViewGroup.LayoutParams params = this.root.getLayoutParams();
      if (params != null && (this.widthDp > 0 || this.heightDp > 0)) {
         if (this.widthDp > 0) {
            params.width = Math.round(this.widthDp * density);
         }
         if (this.heightDp > 0) {
            params.height = Math.round(this.heightDp * density);
         }
         this.root.setLayoutParams(params);
      }
      this.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
   }

   /** {@link #setDashLength} under the name the dashed ad item calls. */
   public void setDashWidth(float dashLength) {
      setDashLength(dashLength);
   }

   /** {@link #setStrokeColor} under the names the verse and prayer cards call. */
   public void setColor(int strokeColor) {
      setStrokeColor(strokeColor);
   }

   /** {@link #setStrokeColor} under the names the verse and prayer cards call. */
   public void setColorRes(int strokeColor) {
      setStrokeColor(strokeColor);
   }
}
