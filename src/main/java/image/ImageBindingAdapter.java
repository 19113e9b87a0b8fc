package image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;

/** Image binding adapter of the app's layouts: sets and tints an ImageView's image. */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /**
     * Tints the view's image with a colour resource, or with a theme attribute that holds a
     * colour; 0 removes the tint.
     */
    public static void setTint(ImageView view, int colorRes) {
        ImageViewCompat.setImageTintList(view, colorRes == 0 ? null : colorStateList(view.getContext(), colorRes));
    }

    /** Sets the image to a drawable resource; 0 clears it. */
    public static void setImageRes(ImageView view, int drawableRes) {
        if (drawableRes == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(drawableRes);
        }
    }

    /**
     * Sets the image to a drawable resource (0 clears it) and, where given, the view's width and
     * height in dp.
     */
    public static void setImageRes(ImageView view, int drawableRes, Integer widthDp, Integer heightDp) {
        Drawable drawable = drawableRes == 0 ? null : AppCompatResources.getDrawable(view.getContext(), drawableRes);
        view.setImageDrawable(drawable);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && (widthDp != null || heightDp != null)) {
            float density = view.getResources().getDisplayMetrics().density;
            if (widthDp != null) {
                params.width = Math.round(widthDp * density);
            }
            if (heightDp != null) {
                params.height = Math.round(heightDp * density);
            }
            view.setLayoutParams(params);
        }
    }

    private static ColorStateList colorStateList(Context context, int id) {
        boolean attr;
        try {
            attr = "attr".equals(context.getResources().getResourceTypeName(id));
        } catch (RuntimeException e) {
            attr = false;
        }
        if (attr) {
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

    /** {@link #setTint} under the name some bindings call it by. */
    public static void setTintRes(ImageView view, int colorRes) {
        setTint(view, colorRes);
    }

    /** {@link #setTint} under the name some bindings call it by. */
    public static void setTintColor(ImageView view, int colorRes) {
        setTint(view, colorRes);
    }

    /** {@link #setTint} under the name some bindings call it by. */
    public static void setImageTint(ImageView view, int colorRes) {
        setTint(view, colorRes);
    }

    /** {@link #setTint} under the name some bindings call it by. */
    public static void bindTint(ImageView view, int colorRes) {
        setTint(view, colorRes);
    }
}
