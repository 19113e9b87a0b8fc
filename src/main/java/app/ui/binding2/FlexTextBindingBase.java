/*
 * Abstract base binding that holds a FlexboxLayout, a title TextView and the title string;
 * subclasses implement setTitle and decide how the string reaches the view.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTextBindingBase extends BindingRef {
    public final FlexboxLayout flexLayout;
    public final TextView titleView;
    public String title;

    public FlexTextBindingBase(DataBindingComponent bindingComponent, View root, FlexboxLayout flexLayout, TextView titleView) {
        super(0, root, bindingComponent);
        this.flexLayout = flexLayout;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
}
