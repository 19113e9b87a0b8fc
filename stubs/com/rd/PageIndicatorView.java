package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the page indicator of com.romandanylyk:pageindicatorview, which no registry serves here: a row of
 * dots, one per page (app:piv_count or setCount), the selected page's dot drawn dark and the others light. Only the members
 * that the app calls.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's app:piv_count, as the library reads it.
        int[] countAttr = {context.getResources().getIdentifier("piv_count", "attr", context.getPackageName())};
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, countAttr);
        count = Math.max(0, a.getInt(0, 0));
        a.recycle();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        setSelection(selection);
        requestLayout();
    }

    public int getSelection() {
        return selection;
    }

    /** Selects the page at {@code position}, kept within the pages there are. */
    public void setSelection(int position) {
        selection = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    /** Selects the page at {@code position}, as setSelection does. */
    public void setSelected(int position) {
        setSelection(position);
    }

    private float dotSize() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dot = dotSize();
        int width = (int) Math.ceil(count * dot * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dot) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dot = dotSize();
        float y = getPaddingTop() + dot / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(getPaddingLeft() + dot * (2 * i + 1), y, dot / 2, paint);
        }
    }
}
