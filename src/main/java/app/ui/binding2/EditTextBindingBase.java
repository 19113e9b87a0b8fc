/*
 * Abstract base binding that holds an EditText and a text field; subclasses implement setText, and
 * the binding component is passed on to BindingRef.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.EditText;

public abstract class EditTextBindingBase extends BindingRef {
    public final EditText input;
    public String text;

    public abstract void setText(String text);

    public EditTextBindingBase(DataBindingComponent bindingComponent, View root, EditText input) {
        super(0, root, bindingComponent);
        this.input = input;
    }
}
