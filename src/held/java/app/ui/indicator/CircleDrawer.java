/*
 * Draws one indicator dot as a circle. The radius, stroke width, scale, colors, active index and
 * animation mode come from the DotState of the fillPaint drawer, and the Paint objects come from
 * that same drawer.
 */
package app.ui.indicator;

import animation.AnimationMode;
import drawer.BasicDotDrawer;
import drawer.EffectDrawer;
import drawer.LayeredEffectDrawer;
import state.DotState;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a single indicator dot.
 */
public final class CircleDrawer {

    public BasicDotDrawer fillPaint;
    public EffectDrawer strokePaint;
    public EffectDrawer wideFillPaint;
    public BasicDotDrawer strokeState;

    public EffectDrawer animator;

    public BasicDotDrawer scaleState;

    public LayeredEffectDrawer radiusState;

    public EffectDrawer colorState;
    public EffectDrawer activeColorState;

    public EffectDrawer dotState;

    /** Position of the dot being drawn */
    public int currentIndex;

    /**
     * Circle center handed straight to drawCircle.
     */
    public int centerX;
    public int centerY;

    public final void draw(Canvas canvas, boolean isSelected) {
        // When strokePaint is unset, draw returns without drawing anything, even though only
        // fillPaint is used below.
        if (this.strokePaint != null) {
            BasicDotDrawer drawer = this.fillPaint;
            int position = this.currentIndex;
            int x = this.centerX;
            int y = this.centerY;
            // Any dotState that is not a DotState throws ClassCastException here.
            DotState state = (DotState) drawer.dotState;
            float radius = state.indicatorRadius;
            int strokeWidth = state.strokeWidth;
            float scale = state.scaleValue;
            int color = state.backgroundColor;
            int otherColor = state.foregroundColor;
            int activeIndex = state.activeIndex;
            AnimationMode mode = state.animationType();
            // The radius shrinks for unselected dots in SCALE mode and for selected dots in
            // SCALE_DOWN mode; for example, radius 10 with scale 0.7 draws at 7, and every other
            // case keeps 10.
            if (mode == AnimationMode.SCALE && !isSelected || mode == AnimationMode.SCALE_DOWN && isSelected) {
                radius *= scale;
            }

            // The active position keeps backgroundColor, and every other position switches to
            // foregroundColor.
            if (position != activeIndex) {
                color = otherColor;
            }

            Paint paint;
            // Only FILL mode treats inactive dots differently: they use the drawer's stroke paint
            // at the state's stroke width, and all other cases use its fill paint.
            if (mode == AnimationMode.FILL && position != activeIndex) {
                paint = (Paint) drawer.strokePaint;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) drawer.fillPaint;
            }

            // The color is written into a shared Paint just before drawing, so that paint keeps
            // the last dot's color until the next call.
            paint.setColor(color);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
