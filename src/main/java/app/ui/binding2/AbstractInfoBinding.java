/*
 * Declares the shared shape of an info card binding. It keeps final references to the card's
 * layout, title, chip area, image and two side texts, plus public fields for mutable state, and
 * leaves each setter abstract so a subclass decides how a new value is stored and shown.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AbstractInfoBinding extends BindingRef {

    public final LinearLayoutCompat rootLayout;

    public final TextView titleView;

    public final FlexboxLayout chipsLayout;

    public final ImageView imageView;

    public final TextView leftView;

    public final TextView rightView;

    public String subtitle;

    public String description;

    public String hint;

    public View customView;

    public int[] colors;

    public int maxLines;

    public boolean expanded;

    public AbstractInfoBinding(
            DataBindingComponent component,
            View view,
            LinearLayoutCompat scrollView,
            TextView textView,
            FlexboxLayout flexboxLayout,
            ImageView image,
            TextView left,
            TextView right) {
        // Passes 0 to BindingRef, while the other bindings in this package pass 1 or 2.
        super(0, view, component);
        rootLayout = scrollView;

        titleView = textView;

        chipsLayout = flexboxLayout;

        imageView = image;

        leftView = left;

        rightView = right;
    }

    /**
     * No setter exists for hint, so that field changes only by direct assignment.
     */
    public abstract void setSubtitle(String value);

    public abstract void setMaxLines(int num);

    public abstract void setExpanded(boolean value);

    public abstract void setColors(int[] values);

    public abstract void setTitle(String value);

    public abstract void setCustomView(View view);

    public abstract void setDescription(String value);
}
