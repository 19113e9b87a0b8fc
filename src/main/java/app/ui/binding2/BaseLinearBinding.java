/*
 * Abstract base for a binding built around one LinearLayoutCompat container and a text string; it
 * passes 0 and the root view to BindingRef, and each subclass applies the text in setText.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class BaseLinearBinding extends BindingRef {
    public static final int DEFAULT_FLAG = 0;
    public final LinearLayoutCompat container;
    public String text;

    public abstract void setText(String str);

    public BaseLinearBinding(DataBindingComponent bindingComponent, View view, LinearLayoutCompat container2) {
        super(0, view, bindingComponent);
        this.container = container2;
    }
}
