/*
 * Wraps another CornerSize and adds a fixed offset to it, clamping the result at zero. Nested
 * instances are merged when built, so one wrapper always sits directly over a size of some other
 * type.
 */
package shape;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** Describes some other size with a given offset added, never less than zero. */
public final class AddedCornerSize implements CornerSize {
  public final float offset;
  public final CornerSize wrapped;

  /**
   * The loop flattens chains: an offset of 2 over another wrapper with 3 over a base size becomes
   * one wrapper with offset 5 over that base.
   */
  public AddedCornerSize(float size, CornerSize other) {
    // Attempt to combine nested instances.
    while (other instanceof AddedCornerSize) {
      size += ((AddedCornerSize) other).offset;
      other = ((AddedCornerSize) other).wrapped;
    }
    this.wrapped = other;
    this.offset = size;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // The clamp applies after the offset, so a wrapped size of 4 with offset -6 gives 0 instead of
    // -2.
    return Math.max(0.0f, wrapped.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AddedCornerSize)) {
      return false;
    }

    AddedCornerSize that = (AddedCornerSize) other;
    return wrapped.equals(that.wrapped) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    // The float offset is boxed to Float here, so equal wrapped sizes with equal offsets give the
    // same hash.
    return Arrays.hashCode(new Object[] {wrapped, offset});
  }
}
