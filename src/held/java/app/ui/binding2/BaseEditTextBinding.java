package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

/**
 * Base for bindings whose root content is one EditText bound to a string.
 */
public abstract class BaseEditTextBinding extends g0.i_2 {
    public final EditText editText;
    public String text;

    public abstract void setText(String str);

    public BaseEditTextBinding(g0.c_2 bindingComponent, View view, EditText editText2) {
        super(0, view, bindingComponent);
        this.editText = editText2;
    }
}
