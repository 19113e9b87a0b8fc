package textstyle;

import android.graphics.Paint;

/**
 * End of an underline stroke, as the view's cap attribute gives it, with the paint's cap it sets.
 */
public enum StrokeCap {
    BUTT(Paint.Cap.BUTT),
    ROUND(Paint.Cap.ROUND),
    SQUARE(Paint.Cap.SQUARE);

    public final Paint.Cap paintCap;

    StrokeCap(Paint.Cap paintCap) {
        this.paintCap = paintCap;
    }
}
