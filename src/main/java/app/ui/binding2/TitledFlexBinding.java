/*
 * Base for bindings that hold a title string, a FlexboxLayout and a title TextView, with the views
 * passed in through the constructor. FlexTitleBinding implements setText by storing the text and
 * marking it dirty.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TitledFlexBinding extends BindingRef {

    public String text;
    public final FlexboxLayout flexbox;
    public final TextView titleView;

    public TitledFlexBinding(DataBindingComponent bindingComponent, View root, FlexboxLayout flexbox, TextView titleView) {
        super(0, root, bindingComponent);
        this.flexbox = flexbox;
        this.titleView = titleView;
    }

    public abstract void setText(String text);
}
