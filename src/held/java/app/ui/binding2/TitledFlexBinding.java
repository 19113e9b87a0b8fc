package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Base for a title above a flex box; subclasses define how text marks itself dirty.
 */
public abstract class TitledFlexBinding extends g0.i_2 {

    public String text;
    public final FlexboxLayout flexbox;
    public final TextView titleView;

    public TitledFlexBinding(g0.c_2 bindingComponent, View root, FlexboxLayout flexbox, TextView titleView) {
        super(0, root, bindingComponent);
        this.flexbox = flexbox;
        this.titleView = titleView;
    }

    public abstract void setText(String text);
}
