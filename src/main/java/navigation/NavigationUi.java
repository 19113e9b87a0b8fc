package navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.style.FontWeight;

/**
 * Text binding adapters of the app's layouts: text from a string or a string resource filled
 * with format arguments, text style (appearance, font, weight, size, colour) and input filters.
 */
public final class NavigationUi {

    private NavigationUi() {
    }

    /**
     * Sets the text: the string resource textRes when given, else text; filled with args, or with
     * arg alone when there is no list.
     */
    public static void setText(TextView view, String text, Integer textRes, Object arg, List args) {
        String template = textRes != null && textRes != 0 ? view.getContext().getString(textRes) : text;
        Object[] formatArgs = null;
        if (args != null) {
            formatArgs = args.toArray();
        } else if (arg != null) {
            formatArgs = new Object[]{arg};
        }
        if (template == null || formatArgs == null) {
            view.setText(template);
        } else {
            view.setText(String.format(Locale.getDefault(), template, formatArgs));
        }
    }

    /** Sets the text to a string resource; 0 clears it. */
    public static void setTextRes(TextView view, int textRes) {
        if (textRes == 0) {
            view.setText(null);
        } else {
            view.setText(textRes);
        }
    }

    /** Adds an input filter after the view's current ones. */
    public static void addFilter(TextView view, InputFilter filter) {
        InputFilter[] current = view.getFilters();
        InputFilter[] filters = Arrays.copyOf(current, current.length + 1);
        filters[current.length] = filter;
        view.setFilters(filters);
    }

    /**
     * Styles the text; null arguments leave that part as it is.
     *
     * @param textAppearance text appearance style, or a theme attribute holding one
     * @param strikeThrough  draws a line through the text
     * @param fontRes        font resource (or theme attribute holding one); 0 is the system font
     * @param weight         typeface weight
     * @param lineHeightDp   line height in dp; 0 or less keeps the font's own
     * @param textSizeSp     text size in sp
     * @param textColorRes   colour resource or theme attribute of the text
     * @param textColor      colour of the text
     */
    public static void setTextStyle(TextView view, Integer textAppearance, Boolean strikeThrough, Integer fontRes,
            FontWeight weight, Integer lineHeightDp, Number textSizeSp, Integer textColorRes,
            ColorStateList textColor) {
        Context context = view.getContext();
        if (textAppearance != null && textAppearance != 0) {
            int style = resolveResource(context, textAppearance);
            if (style != 0) {
                TextViewCompat.setTextAppearance(view, style);
            }
        }
        if (fontRes != null || weight != null) {
            Typeface base = view.getTypeface();
            if (fontRes != null) {
                base = Typeface.DEFAULT;
                if (fontRes != 0) {
                    try {
                        Typeface font = ResourcesCompat.getFont(context, resolveResource(context, fontRes));
                        if (font != null) {
                            base = font;
                        }
                    } catch (Resources.NotFoundException e) {
                        // The system font stays.
                    }
                }
            }
            view.setTypeface(base, weight == FontWeight.BOLD ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (strikeThrough != null) {
            int flags = view.getPaintFlags();
            view.setPaintFlags(strikeThrough ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (lineHeightDp != null && lineHeightDp > 0) {
            float density = context.getResources().getDisplayMetrics().density;
            TextViewCompat.setLineHeight(view, Math.round(lineHeightDp * density));
        }
        if (textSizeSp != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.floatValue());
        }
        if (textColorRes != null && textColorRes != 0) {
            ColorStateList color = colorStateList(context, textColorRes);
            if (color != null) {
                view.setTextColor(color);
            }
        }
        if (textColor != null) {
            view.setTextColor(textColor);
        }
    }

    private static boolean isAttr(Context context, int id) {
        try {
            return "attr".equals(context.getResources().getResourceTypeName(id));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The resource a theme attribute points at, or the id itself when it is no attribute. */
    private static int resolveResource(Context context, int id) {
        if (!isAttr(context, id)) {
            return id;
        }
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(id, value, true) ? value.resourceId : 0;
    }

    private static ColorStateList colorStateList(Context context, int id) {
        if (isAttr(context, id)) {
            TypedValue value = new TypedValue();
            if (!context.getTheme().resolveAttribute(id, value, true)) {
                return null;
            }
            if (value.resourceId != 0) {
                return AppCompatResources.getColorStateList(context, value.resourceId);
            }
            return ColorStateList.valueOf(value.data);
        }
        return AppCompatResources.getColorStateList(context, id);
    }

    /** {@link #setText} under the name some bindings call it by. */
    public static void bindText(TextView view, String text, Integer textRes, Object arg, List args) {
        setText(view, text, textRes, arg, args);
    }

    /** {@link #setText} under the name some bindings call it by. */
    public static void setFormattedText(TextView view, String text, Integer textRes, Object arg, List args) {
        setText(view, text, textRes, arg, args);
    }

    /** {@link #setText} under the name some bindings call it by. */
    public static void applyCount(TextView view, String text, Integer textRes, Object arg, List args) {
        setText(view, text, textRes, arg, args);
    }

    /** {@link #setText} under the name some bindings call it by. */
    public static void applyIcon(TextView view, String text, Integer textRes, Object arg, List args) {
        setText(view, text, textRes, arg, args);
    }

    /** {@link #setText} under the name some bindings call it by. */
    public static void bindFormattedText(TextView view, String text, Integer textRes, Object arg, List args) {
        setText(view, text, textRes, arg, args);
    }

    /** {@link #setTextStyle} under the name some bindings call it by. */
    public static void bindText(TextView view, Integer textAppearance, Boolean strikeThrough, Integer fontRes, FontWeight weight, Integer lineHeightDp, Number textSizeSp, Integer textColorRes, ColorStateList textColor) {
        setTextStyle(view, textAppearance, strikeThrough, fontRes, weight, lineHeightDp, textSizeSp, textColorRes, textColor);
    }

    /** {@link #setTextStyle} under the name some bindings call it by. */
    public static void applyTextStyle(TextView view, Integer textAppearance, Boolean strikeThrough, Integer fontRes, FontWeight weight, Integer lineHeightDp, Number textSizeSp, Integer textColorRes, ColorStateList textColor) {
        setTextStyle(view, textAppearance, strikeThrough, fontRes, weight, lineHeightDp, textSizeSp, textColorRes, textColor);
    }

    /** {@link #setTextStyle} under the name some bindings call it by. */
    public static void bindTextAppearance(TextView view, Integer textAppearance, Boolean strikeThrough, Integer fontRes, FontWeight weight, Integer lineHeightDp, Number textSizeSp, Integer textColorRes, ColorStateList textColor) {
        setTextStyle(view, textAppearance, strikeThrough, fontRes, weight, lineHeightDp, textSizeSp, textColorRes, textColor);
    }

    /** {@link #setTextStyle} under the name some bindings call it by. */
    public static void bindTextStyle(TextView view, Integer textAppearance, Boolean strikeThrough, Integer fontRes, FontWeight weight, Integer lineHeightDp, Number textSizeSp, Integer textColorRes, ColorStateList textColor) {
        setTextStyle(view, textAppearance, strikeThrough, fontRes, weight, lineHeightDp, textSizeSp, textColorRes, textColor);
    }

    /** {@link #setTextStyle} under the name some bindings call it by. */
    public static void bindTextColor(TextView view, Integer textAppearance, Boolean strikeThrough, Integer fontRes, FontWeight weight, Integer lineHeightDp, Number textSizeSp, Integer textColorRes, ColorStateList textColor) {
        setTextStyle(view, textAppearance, strikeThrough, fontRes, weight, lineHeightDp, textSizeSp, textColorRes, textColor);
    }

    /** {@link #setTextStyle} under the name some bindings call it by. */
    public static void setTextColor(TextView view, Integer textAppearance, Boolean strikeThrough, Integer fontRes, FontWeight weight, Integer lineHeightDp, Number textSizeSp, Integer textColorRes, ColorStateList textColor) {
        setTextStyle(view, textAppearance, strikeThrough, fontRes, weight, lineHeightDp, textSizeSp, textColorRes, textColor);
    }

    /** {@link #setTextRes} under the name some bindings call it by. */
    public static void setTextResource(TextView view, int textRes) {
        setTextRes(view, textRes);
    }

    /** {@link #addFilter} under the name some bindings call it by. */
    public static void setInputFilter(TextView view, InputFilter filter) {
        addFilter(view, filter);
    }

    /** {@link #setText} under the name some bindings call it by. */
    public static void setTypeface(TextView view, String text, Integer textRes, Object arg, List args) {
        setText(view, text, textRes, arg, args);
    }
}
