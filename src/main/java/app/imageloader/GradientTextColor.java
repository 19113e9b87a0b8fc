/*
 * Builds a linear gradient shader for a BlueprintTextView's text paint from a colour list and a
 * direction, sized to the view's measured bounds. setColors, and direction changes made in
 * BlueprintTextView, call updateShader. It rebuilds only when the cached measured size matches
 * size; otherwise it requests layout and leaves the rebuild to onMeasure, which stores the cached
 * size and calls it again. A null or empty colour list removes the shader.
 */
package app.imageloader;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import textstyle.GradientDirection;
import textstyle.ViewSize;

public final class GradientTextColor {
    public int[] colors;
    public final BlueprintTextView view;
    /**
     * Holds FRESH until onMeasure stores the tag object here.
     */
    public ViewSize size;
    public GradientDirection direction;

    public GradientTextColor(BlueprintTextView blueprintTextView) {
        this.view = blueprintTextView;
        this.size = ViewSize.FRESH;
        this.direction = GradientDirection.LEFT_RIGHT;
    }

    public final void setColors(int[] colors) {
        // Arrays.equals treats two nulls as equal, but null and an empty array as different.
        if (Arrays.equals(this.colors, colors)) {
            return;
        }
        this.colors = colors;
        this.updateShader();
        this.view.postInvalidate();
    }

    public final void updateShader() {
        ViewSize lastSize = this.size;
        BlueprintTextView view = this.view;
        // the view tag caches the last measured size
        Object tag = view.getTag(2131362635);
        LinearGradient gradient = null;
        if (tag == null) {
            tag = null;
        }
        if (tag == null) {
            tag = new ViewSize();
            view.setTag(2131362635, tag);
        }
        ViewSize measuredSize = (ViewSize) tag;
        measuredSize.width = view.getMeasuredWidth();
        measuredSize.height = view.getMeasuredHeight();
        // When the sizes differ, layout is requested and the method returns without touching the
        // shader; onMeasure calls back once size holds the cached object.
        if (!Intrinsics.areEqual(lastSize, measuredSize)) {
            view.requestLayout();
            return;
        }
        Paint paint = view.getPaint();
        int[] ourColors = this.colors;
        if (ourColors != null) {
            if (ourColors.length == 0) {
                ourColors = null;
            }
            if (ourColors != null) {
                float x1 = view.getMeasuredWidth();
                float y1 = view.getMeasuredHeight();
                float x0;
                float y0;
                // Each ordinal picks start and end points from the width w and height h. For
                // ordinal 1 with w 200 and h 50, the gradient runs from (0,50) to (200,0). CLAMP
                // extends the end colours past the endpoints, and null positions spread the
                // colours evenly.
                switch (direction.ordinal()) {
                    case 0:
                        x0 = 0.0F;
                        y0 = 0.0F;
                        y1 = 0.0F;
                        break;
                    case 1:
                        y0 = y1;
                        x0 = 0.0F;
                        y1 = 0.0F;
                        break;
                    case 2:
                        y0 = y1;
                        x0 = 0.0F;
                        x1 = 0.0F;
                        y1 = 0.0F;
                        break;
                    case 3:
                        y0 = y1;
                        x0 = x1;
                        x1 = 0.0F;
                        y1 = 0.0F;
                        break;
                    case 4:
                        x0 = x1;
                        y0 = 0.0F;
                        x1 = 0.0F;
                        y1 = 0.0F;
                        break;
                    case 5:
                        x0 = x1;
                        y0 = 0.0F;
                        x1 = 0.0F;
                        break;
                    case 6:
                        x0 = 0.0F;
                        y0 = 0.0F;
                        x1 = 0.0F;
                        break;
                    case 7:
                        x0 = 0.0F;
                        y0 = 0.0F;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                gradient = new LinearGradient(x0, y0, x1, y1, ourColors, null, Shader.TileMode.CLAMP);
            }
        }
        // gradient is still null for null or empty colours, which removes any existing shader.
        paint.setShader(gradient);
    }
}
