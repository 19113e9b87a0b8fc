package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

/**
 * Base for a binding around one edit text; subclasses decide what setting the text does.
 */
public abstract class EditTextBindingBase extends g0.i_2 {
    public final EditText input;
    public String text;

    public abstract void setText(String text);

    public EditTextBindingBase(g0.c_2 bindingComponent, View root, EditText input) {
        super(0, root, bindingComponent);
        this.input = input;
    }
}
