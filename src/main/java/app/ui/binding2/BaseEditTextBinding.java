/*
 * Abstract base for a binding that owns one EditText and a text string; it passes 0 and the root
 * view to BindingRef, and each subclass applies the text in setText.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.EditText;

public abstract class BaseEditTextBinding extends BindingRef {
    public final EditText editText;
    public String text;

    public abstract void setText(String str);

    public BaseEditTextBinding(DataBindingComponent bindingComponent, View view, EditText editText2) {
        super(0, view, bindingComponent);
        this.editText = editText2;
    }
}
