/*
 * Extends a text view with three drawing extras: an outlined stroke pass, a gradient shader on the
 * text paint and a drawn underline. Each extra is held in a helper object that keeps a reference
 * back to this view. Styled attributes reach the helpers through applyAttributes, first from any
 * text appearance the view names, then from its own attributes, and again whenever
 * setTextAppearance is called. onMeasure grows the height for the underline, trims maxLines for
 * ellipsized text and refreshes the gradient's cached size; onDraw then paints text, stroke and
 * underline in that order. Marquee settings are reapplied after each related setter.
 */
package app.imageloader;

import app.dispatch.LambdaDispatcher;
import app.ui.DispatchLambda;
import app.util.AndroidUtils;

import base.BaseTextView;
import blueprint.extension.ChannelRegistrar;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import models.AttributeIds;
import textstyle.GradientDirection;
import textstyle.StrokeCap;
import textstyle.ViewSize;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

public final class BlueprintTextView extends BaseTextView {
    /**
     * gradientState and gradientTextColor hold the same GradientTextColor object. The setTextColor
     * overrides read gradientState, which is still null while the super constructor runs.
     */
    public final GradientTextColor gradientState;
    public final StrokeText strokeText;
    /**
     * underlineState and underlineText hold the same UnderlineText object; setTextSize reads
     * underlineState so it can tell when construction has not finished yet.
     */
    public final UnderlineText underlineState;
    /**
     * Mirrors the last value passed to setGravity, and getGravity returns this field rather than
     * asking the superclass.
     */
    public int gravity;
    public final GradientTextColor gradientTextColor;
    public final UnderlineText underlineText;
    /**
     * While true, invalidate() does nothing; onDraw sets it only around its temporary text colour
     * swaps.
     */
    private boolean suppressInvalidate;

    public BlueprintTextView(Context context, AttributeSet set) {
        // The context is wrapped so that any theme overlay named in the attributes applies before
        // the superclass reads its styles.
        super(MaterialThemeOverlay.wrap(context, set, android.R.attr.textViewStyle, 0), set, android.R.attr.textViewStyle);
        initAttributes(set);
        StrokeText stroke = new StrokeText(this);
        gradientState = new GradientTextColor(this);
        underlineState = new UnderlineText(this);
        strokeText = stroke;
        gradientTextColor = gradientState;
        underlineText = underlineState;
        int[] attrs = AttributeIds.viewAttrs;
        TypedArray array = context.obtainStyledAttributes(set, attrs);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        try {
            // Index 0 of viewAttrs is the text appearance reference, and 0 means none is set.
            int textAppearance = array.getResourceId(0, 0);
            if (textAppearance != 0) {
                Resources.Theme theme = getContext().getTheme();
                Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
                TypedArray appearanceArray = theme.obtainStyledAttributes(textAppearance, attrs);
                Intrinsics.checkNotNullExpressionValue(appearanceArray, "obtainStyledAttributes(...)");
                ChannelRegistrar.useTypedArray(appearanceArray, new DispatchLambda(15, this));
            }
            // This runs after the appearance, so values set directly on the view are applied last.
            // Attributes absent from the array leave the current value in place.
            applyAttributes(array);
        } finally {
            array.recycle();
        }
    }

    private final void setInternalGravity(int gravity) {
        this.gravity = gravity;
        super.setGravity(gravity);
    }

    public final GradientTextColor getGradientTextColor() {
        return gradientTextColor;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    public final StrokeText getStrokeText() {
        return strokeText;
    }

    public final UnderlineText getUnderlineText() {
        return underlineText;
    }

    /**
     * Invalidation is swallowed only while onDraw swaps the text colour. TextView.setTextColor
     * invalidates the view, so without this guard each draw would schedule another one.
     */
    @Override
    public void invalidate() {
        if (!suppressInvalidate) {
            super.invalidate();
        }
    }

    /**
     * Copies each styled attribute present in the array onto the stroke, gradient and underline
     * helpers, using the helper's current value as the default so missing attributes change
     * nothing. Indices are positions in AttributeIds.viewAttrs. The caller owns the array and
     * recycles it.
     */
    public final void applyAttributes(TypedArray array) {
        StrokeText strokeText = this.strokeText;
        Intrinsics.checkNotNullParameter(array, "typedArray");
        int strokeColor = strokeText.color;
        // Index 5 is the stroke colour and index 6 is the stroke width.
        strokeText.color = array.hasValue(5) ? array.getColor(5, strokeColor) : strokeColor;
        View strokeView = strokeText.view;
        strokeView.postInvalidate();
        strokeText.width = array.getDimension(6, strokeText.width);
        strokeView.postInvalidate();
        GradientTextColor gradient = gradientTextColor;
        View gradientView = gradient.view;
        Context context = gradientView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // With no gradient set yet, colors is null and is replaced by an empty array. setColors
        // then stores that empty array, which updateShader treats like null: no shader.
        int[] currentColors = gradient.colors;
        if (currentColors == null) {
            currentColors = new int[0];
        }
        boolean hasValue = array.hasValue(3);
        StrokeCap matchedCap = null;
        int[] colors;
        if (hasValue) {
            TypedValue value;
            if (array.hasValue(3)) {
                value = new TypedValue();
                array.getValue(3, value);
            } else {
                value = null;
            }
            if (value != null) {
                int resourceId = value.resourceId;
                // A value with no resource id, such as an inline colour, yields an empty list
                // rather than a gradient.
                if (resourceId == 0) {
                    colors = new int[0];
                } else {
                    colors = AndroidUtils.resolveIntArray(resourceId, context);
                    Intrinsics.checkNotNull(colors);
                }
            } else {
                colors = null;
            }
        } else {
            colors = null;
        }
        gradient.setColors(colors != null ? colors : currentColors);
        // Index 4 is an ordinal into GradientDirection, and a value outside its range throws
        // ArrayIndexOutOfBoundsException. The shader is rebuilt only when the direction actually
        // changes.
        GradientDirection direction = GradientDirection.values()[array.getInt(4, gradient.direction.ordinal())];
        Intrinsics.checkNotNullParameter(direction, "value");
        if (gradient.direction != direction) {
            gradient.direction = direction;
            gradient.updateShader();
            gradientView.postInvalidate();
        }
        UnderlineText underline = this.underlineText;
        Paint paint = underline.paint;
        boolean enabled = underline.enabled;
        underline.enabled = array.hasValue(2) ? array.getBoolean(2, enabled) : enabled;
        View underlineView = underline.view;
        underlineView.requestLayout();
        StrokeCap[] caps = StrokeCap.values();
        Paint.Cap strokeCap = paint.getStrokeCap();
        Intrinsics.checkNotNullExpressionValue(strokeCap, "getStrokeCap(...)");
        // Finds the StrokeCap whose paint cap matches the paint's current one, so the default for
        // index 7 is the current cap, with BUTT as the fallback.
        for (StrokeCap cap : StrokeCap.values()) {
            if (cap.paintCap == strokeCap) {
                matchedCap = cap;
                break;
            }
        }
        StrokeCap newCap = caps[array.getInt(7, (matchedCap == null ? StrokeCap.BUTT : matchedCap).ordinal())];
        Intrinsics.checkNotNullParameter(newCap, "value");
        paint.setStrokeCap(newCap.paintCap);
        underlineView.postInvalidate();
        int underlineColor = paint.getColor();
        paint.setColor(array.hasValue(8) ? array.getColor(8, underlineColor) : underlineColor);
        underlineView.postInvalidate();
        // The stroke width requests layout because onMeasure adds it to the measured height.
        paint.setStrokeWidth(array.getDimension(14, paint.getStrokeWidth()));
        underlineView.requestLayout();
        UnderlineMode mode = UnderlineMode.values()[array.getInt(13, underline.style.ordinal())];
        Intrinsics.checkNotNullParameter(mode, "value");
        underline.style = mode;
        underlineView.postInvalidate();
        boolean allowDraw = underline.allowDraw;
        underline.allowDraw = array.hasValue(12) ? array.getBoolean(12, allowDraw) : allowDraw;
        underlineView.postInvalidate();
        // The offset requests layout for the same reason: onMeasure adds it to the height.
        underline.offset = array.getDimensionPixelSize(11, underline.offset);
        underlineView.requestLayout();
        underline.dashLength = array.getDimension(10, underline.dashLength);
        float dashLength = underline.dashLength;
        // The intervals draw dashLength on and dashGap plus dashLength off. With a length of 4 and
        // a gap of 2, the pattern is 4 on, 6 off.
        float[] intervals = {dashLength, underline.dashGap + dashLength};
        paint.setPathEffect(new DashPathEffect(intervals, 0.0F));
        underlineView.postInvalidate();
        // The path effect is built again after the gap is read, so the final effect uses both new
        // values.
        underline.dashGap = array.getDimension(9, underline.dashGap);
        float newDashLength = underline.dashLength;
        float[] newIntervals = {newDashLength, underline.dashGap + newDashLength};
        paint.setPathEffect(new DashPathEffect(newIntervals, 0.0F));
        underlineView.postInvalidate();
        // vertical centring is always added to the configured gravity
        setGravity(array.getInt(1, getGravity()) | 0x10);
    }

    /**
     * Uses the super setters so that the overrides below, which call back here, don't recurse. A
     * repeat limit of -1 loops forever, and the view is selected because TextView scrolls a
     * marquee only while selected.
     */
    public final void enableMarqueeIfNeeded() {
        if (getEllipsize() == TextUtils.TruncateAt.MARQUEE) {
            super.setSingleLine(true);
            super.setMaxLines(1);
            super.setMarqueeRepeatLimit(-1);
            super.setSelected(true);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        StrokeText strokeText = this.strokeText;
        BlueprintTextView blueprintTextView = strokeText.view;
        // The stroke pass runs only for a visible colour and a positive width. For 0x80FF0000 the
        // alpha byte is 0x80, so it draws; any colour with alpha 0 skips the pass.
        if ((strokeText.color >> 24 & 0xff) != 0 && strokeText.width > 0.0F) {
            ColorStateList textColors = blueprintTextView.getTextColors();
            float strokeWidth = blueprintTextView.getPaint().getStrokeWidth();
            Paint.Style style = blueprintTextView.getPaint().getStyle();
            // The fill is drawn first, then the same text again in stroke style with the stroke
            // colour, so the outline sits over the fill. Colour, width and style are restored
            // afterwards.
            super.onDraw(canvas);
            suppressInvalidate = true;
            // super is used so the override doesn't clear the gradient colours.
            super.setTextColor(strokeText.color);
            suppressInvalidate = false;
            blueprintTextView.getPaint().setStrokeWidth(strokeText.width);
            blueprintTextView.getPaint().setStyle(Paint.Style.STROKE);
            super.onDraw(canvas);
            suppressInvalidate = true;
            super.setTextColor(textColors);
            suppressInvalidate = false;
            blueprintTextView.getPaint().setStrokeWidth(strokeWidth);
            blueprintTextView.getPaint().setStyle(style);
        } else {
            super.onDraw(canvas);
        }
        UnderlineText underlineText = this.underlineText;
        Rect bounds = underlineText.bounds;
        BlueprintTextView underlineView = underlineText.view;
        Paint paint = underlineText.paint;
        UnderlineMode mode = underlineText.style;
        // With no underline or with empty text, the view returns to a hardware layer; otherwise it
        // switches to a software layer before the lines are drawn.
        if (mode == UnderlineMode.NONE || !ChannelRegistrar.isNotEmpty(underlineView.getText())) {
            if (underlineView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                underlineView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            if (underlineView.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                underlineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            UnderlineMode currentMode = underlineText.style;
            // The switch map sends style ordinal 1 to the full-width case and every other non-NONE
            // ordinal to the segmented default case.
            switch (EnumSwitchMaps.$SwitchMap$app$imageloader$UnderlineMode[currentMode.ordinal()]) {
                case 1: {
                    float width2 = paint.getStrokeWidth();
                    int lastIndex = underlineView.getLineCount() - 1;
                    if (lastIndex >= 0) {
                        int line = 0;
                        while (true) {
                            // getLineBounds returns the line's baseline, and half the stroke width
                            // keeps the line below it. With a stroke of 4, a baseline of 40 and an
                            // offset of 2, y is 44.
                            float y0 = width2 / 2 + underlineView.getLineBounds(line, bounds) + underlineText.offset;
                            canvas.drawLine(0.0F, y0, underlineView.getWidth(), y0, paint);
                            if (line == lastIndex) {
                                break;
                            }
                            line++;
                        }
                    }
                    break;
                }
                default: {
                    // Draws one segment per run of non-separator characters on each line, from the
                    // start of its first character to the start of the character after its last.
                    float width3 = paint.getStrokeWidth();
                    int startPadding = underlineView.getPaddingStart();
                    int lineCount = underlineView.getLineCount();
                    for (int line = 0; line < lineCount; line++) {
                        float y = width3 / 2 + underlineView.getLineBounds(line, bounds) + underlineText.offset;
                        int lineStart = underlineView.getLayout().getLineStart(line);
                        int lineVisibleEnd = underlineView.getLayout().getLineVisibleEnd(line);
                        ArrayList<Pair<Integer, Integer>> ranges = new ArrayList<>();
                        DispatchLambda charFilter = new DispatchLambda(16, underlineText);
                        int ordinal = underlineText.style.ordinal();
                        Function1 predicate;
                        // Only ordinals 2 and 3 choose a predicate; any other style that reaches
                        // this point throws.
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new IllegalStateException();
                            }
                            predicate = new LambdaDispatcher(underlineView, 15, charFilter);
                        } else {
                            predicate = new DispatchLambda(17, charFilter);
                        }
                        // split the visible part of the line into ranges at the separators the predicate accepts
                        if (lineStart <= lineVisibleEnd) {
                            int rangeStart = lineStart;
                            while (true) {
                                // For "ab cd" with the space at index 2 accepted, the ranges are
                                // (0,2) and (3,5). A separator at rangeStart, as with two in a
                                // row, adds nothing.
                                if (lineStart == lineVisibleEnd || (Boolean) predicate.invoke(lineStart)) {
                                    if (!(Boolean) predicate.invoke(rangeStart)) {
                                        Integer start = rangeStart;
                                        Integer end = lineStart;
                                        ranges.add(new Pair<>(start, end));
                                    }
                                    rangeStart = lineStart + 1;
                                }
                                if (lineStart == lineVisibleEnd) {
                                    break;
                                }
                                lineStart++;
                            }
                        }
                        for (Pair<Integer, Integer> range : ranges) {
                            int start = ((Number) range.getFirst()).intValue();
                            int end = ((Number) range.getSecond()).intValue();
                            // Horizontal positions are layout coordinates, so the start padding
                            // shifts them into view coordinates.
                            float h = underlineView.getLayout().getPrimaryHorizontal(start);
                            float h2 = underlineView.getLayout().getPrimaryHorizontal(end);
                            float padding = startPadding;
                            canvas.drawLine(h + padding, y, padding + h2, y, paint);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        UnderlineText underline = this.underlineText;
        BlueprintTextView underlineView = underline.view;
        // While the text is not yet truncated, maxLines is lifted so the layout holds every line
        // and the cut can be computed below.
        if (underline.enabled && underline.isEllipsized() && !underline.truncated) {
            underlineView.setMaxLines(Integer.MAX_VALUE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        UnderlineMode mode = underline.style;
        if (mode != UnderlineMode.NONE && ChannelRegistrar.isNotEmpty(underline.view.getText())) {
            int measuredWidth = underlineView.getMeasuredWidth();
            int height = underlineView.getMeasuredHeight() + underline.offset;
            // The height grows by the offset plus the rounded stroke width: a measured height of
            // 50 with an offset of 3 and a stroke of 2.6 gives 56.
            underlineView.setMeasuredDimension(measuredWidth, MathKt.roundToInt(underline.paint.getStrokeWidth()) + height);
        }
        if (underline.enabled && underline.isEllipsized()) {
            int lineCount = underlineView.getLineCount();
            for (int line = 0; line < lineCount; line++) {
                // The first line whose bottom passes the measured height sets maxLines to its
                // index, which is the number of lines that fit. Bottoms of 20, 40 and 60 in a
                // height of 50 give 2. The truncated flag stops the next measure from lifting the
                // limit again.
                if (underlineView.getLayout().getLineBottom(line) > underlineView.getMeasuredHeight()) {
                    underline.truncated = true;
                    underlineView.setMaxLines(line);
                    break;
                }
            }
        }
        GradientTextColor gradient = gradientTextColor;
        View gradientView = gradient.view;
        // the view tag caches the last measured size
        Object tag = gradientView.getTag(2131362635);
        if (tag == null) {
            tag = null;
        }
        if (tag == null) {
            tag = new ViewSize();
            gradientView.setTag(2131362635, tag);
        }
        ViewSize measuredSize = (ViewSize) tag;
        measuredSize.width = gradientView.getMeasuredWidth();
        measuredSize.height = gradientView.getMeasuredHeight();
        // size now points at the tag object itself, so the size comparison in updateShader matches
        // and the shader is built for the new size.
        gradient.size = measuredSize;
        gradient.updateShader();
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
        enableMarqueeIfNeeded();
    }

    @Override
    public void setGravity(int gravity) {
        setInternalGravity(gravity);
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Keeps at least one line of height whenever no more than one line is required.
        if (getMinLines() <= 1) {
            setMinHeight(getLineHeight());
        }
    }

    @Override
    public void setMarqueeRepeatLimit(int marqueeLimit) {
        super.setMarqueeRepeatLimit(marqueeLimit);
        enableMarqueeIfNeeded();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        enableMarqueeIfNeeded();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        enableMarqueeIfNeeded();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        enableMarqueeIfNeeded();
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Besides the standard text appearance, this view's own attributes are read from the same
        // style through the view's theme and applied.
        super.setTextAppearance(context, resId);
        Resources.Theme theme = getContext().getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        TypedArray array = theme.obtainStyledAttributes(resId, AttributeIds.viewAttrs);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        try {
            applyAttributes(array);
        } finally {
            array.recycle();
        }
    }

    @Override
    public void setTextColor(int color) {
        // A solid colour replaces the gradient: with null colours the shader is cleared, either at
        // once or on the next measure.
        super.setTextColor(color);
        // may run from the super constructor before the field is assigned
        GradientTextColor gradient = this.gradientState;
        if (gradient != null) {
            gradient.setColors(null);
        }
    }

    @Override
    public final void setTextSize(int unit, float size) {
        // Clears truncated so the next measure recomputes the line limit for the new size.
        // underlineState is null during the super constructor.
        UnderlineText underline = this.underlineState;
        if (underline != null) {
            underline.truncated = false;
        }
        super.setTextSize(unit, size);
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        GradientTextColor gradient = this.gradientState;
        if (gradient != null) {
            gradient.setColors(null);
        }
    }
}
