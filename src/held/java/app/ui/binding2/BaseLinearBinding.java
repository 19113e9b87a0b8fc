package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base for bindings built around a LinearLayoutCompat container with a text variable.
 */
public abstract class BaseLinearBinding extends g0.i_2 {
    public static final int DEFAULT_FLAG = 0;
    public final LinearLayoutCompat container;
    public String text;

    public abstract void setText(String str);

    public BaseLinearBinding(g0.c_2 bindingComponent, View view, LinearLayoutCompat container2) {
        super(0, view, bindingComponent);
        this.container = container2;
    }
}
