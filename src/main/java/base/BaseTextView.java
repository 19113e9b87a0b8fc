package base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base of the app's text views: an AppCompatTextView that also takes the line height of its text
 * appearance, which a plain TextView only takes from its own attributes.
 */
public class BaseTextView extends AppCompatTextView {

    private static final int[] LINE_HEIGHT = {android.R.attr.lineHeight};
    private static final int[] TEXT_APPEARANCE = {android.R.attr.textAppearance};

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies the line height of the text appearance the view names, unless the view sets its own
     * line height.
     */
    protected void initAttributes(AttributeSet attrs) {
        Context context = getContext();
        TypedArray own = context.obtainStyledAttributes(attrs, LINE_HEIGHT);
        boolean hasOwnLineHeight;
        try {
            hasOwnLineHeight = own.hasValue(0);
        } finally {
            own.recycle();
        }
        if (hasOwnLineHeight) {
            return;
        }
        TypedArray appearance = context.obtainStyledAttributes(attrs, TEXT_APPEARANCE);
        int appearanceId;
        try {
            appearanceId = appearance.getResourceId(0, 0);
        } finally {
            appearance.recycle();
        }
        if (appearanceId == 0) {
            return;
        }
        TypedArray style = context.getTheme().obtainStyledAttributes(appearanceId, LINE_HEIGHT);
        try {
            int lineHeight = style.getDimensionPixelSize(0, -1);
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        } finally {
            style.recycle();
        }
    }
}
