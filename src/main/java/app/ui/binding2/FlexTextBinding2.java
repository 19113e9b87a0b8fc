/*
 * Abstract base for a flexbox layout with a text label: it keeps both views and holds a color
 * array and a title that subclasses set through the abstract setters and read when binding.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTextBinding2 extends binding.BindingRef {
    public int[] colors;
    public final FlexboxLayout flexLayout;
    public final TextView label;
    public String title;

    public FlexTextBinding2(DataBindingComponent dataBindingComponent, View view, FlexboxLayout flexboxLayout, TextView textView) {
        super(0, view, dataBindingComponent);
        this.flexLayout = flexboxLayout;
        this.label = textView;
    }

    public abstract void setColors(int[] colors);

    public abstract void setTitle(String title);
}
