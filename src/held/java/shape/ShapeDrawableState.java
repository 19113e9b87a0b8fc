/*
 * Holds the shareable settings of a shape drawable, such as shape appearance, shadow, tints, tint
 * mode, padding, alpha and paint style, as a Drawable.ConstantState. newDrawable builds each
 * FlagsProvider from this state object. The copy constructor duplicates a state so one drawable
 * can diverge from another.
 */
package shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {
  public WordListConverter shapeAppearance;
  public shadow.ShadowHelper shadowHelper;
  public float elevation;
  public ColorStateList fillTintList = null;
  public ColorStateList strokeTintList = null;
  public ColorStateList textTintList = null;
  /**
   * SRC_IN keeps the tint only where the shape itself is drawn.
   */
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  /**
   * Null means no padding has been set.
   */
  public Rect padding = null;

  public float setWidthDp = 1.0f;
  public float setHeightDp = 1.0f;
  /**
   * 255 is fully opaque.
   */
  public int alpha = 255;
  public float setMiddle;
  public float setTop;
  public int setWidth;
  public int setOpacity;
  public int rounding;
  public Paint.Style setFor = Paint.Style.FILL_AND_STROKE;

  public ShapeDrawableState(WordListConverter shapeAppearanceModel) {
    this.shapeAppearance = shapeAppearanceModel;
    this.shadowHelper = null;
  }

  /**
   * Every field is copied, but tint lists, the shape appearance and the shadow helper are shared
   * references; only padding gets a new Rect, so changing one copy's padding leaves the other
   * alone.
   */
  public ShapeDrawableState(ShapeDrawableState orig) {
    this.shapeAppearance = orig.shapeAppearance;
    this.shadowHelper = orig.shadowHelper;
    this.elevation = orig.elevation;
    this.fillTintList = orig.fillTintList;
    this.strokeTintList = orig.strokeTintList;
    this.tintMode = orig.tintMode;
    this.textTintList = orig.textTintList;
    this.alpha = orig.alpha;
    this.setWidthDp = orig.setWidthDp;
    this.setOpacity = orig.setOpacity;
    this.setHeightDp = orig.setHeightDp;
    this.setMiddle = orig.setMiddle;
    this.setTop = orig.setTop;
    this.setWidth = orig.setWidth;
    this.rounding = orig.rounding;
    this.setFor = orig.setFor;
    if (orig.padding != null) {
        this.padding = new Rect(orig.padding);
    }
  }

  @Override
  public Drawable newDrawable() {
    // The new drawable receives this state object, and its dirty flag starts out true.
    FlagsProvider shapeDrawable = new FlagsProvider(this);
    shapeDrawable.dirty = true;
    return shapeDrawable;
  }

  @Override
  public int getChangingConfigurations() {
    // 0 means none of this state is declared to depend on configuration changes.
    return 0;
  }
}
