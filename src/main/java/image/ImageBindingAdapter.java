package image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;

/** Image binding adapter of the app's layouts: tints an ImageView's image. */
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
}
