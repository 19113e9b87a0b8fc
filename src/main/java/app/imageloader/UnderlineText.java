/*
 * Holds the underline settings and paint that BlueprintTextView reads in applyAttributes,
 * onMeasure and onDraw, plus a reusable Rect for line bounds. isEllipsized reports whether the
 * view truncates text at the START, MIDDLE or END; only then, and only with enabled set, does
 * onMeasure trim maxLines.
 */
package app.imageloader;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import kotlin.collections.EmptyList;

public final class UnderlineText {
    public boolean allowDraw;
    public final Rect bounds;
    public boolean enabled;
    public float dashGap;
    public float dashLength;
    public final Paint paint;
    public int offset;
    public final BlueprintTextView view;
    public UnderlineMode style;
    public final EmptyList spanCache;
    /**
     * Set once onMeasure has trimmed maxLines, and cleared by setTextSize.
     */
    public boolean truncated;

    public UnderlineText(BlueprintTextView blueprintTextView) {
        this.view = blueprintTextView;
        // anti-alias, filter-bitmap, dither and subpixel-text flags
        Paint paint = new Paint(135);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.bounds = new Rect();
        this.style = UnderlineMode.NONE;
        this.spanCache = EmptyList.INSTANCE;
        this.allowDraw = true;
    }

    public final boolean isEllipsized() {
        // MARQUEE and null both count as not ellipsized.
        TextUtils.TruncateAt ellipsize = this.view.getEllipsize();
        if (ellipsize == null) {
            return false;
        }
        switch (EnumSwitchMaps.$SwitchMap$android$text$TextUtils$TruncateAt[ellipsize.ordinal()]) {
            case 1:
            case 2:
            case 3: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
