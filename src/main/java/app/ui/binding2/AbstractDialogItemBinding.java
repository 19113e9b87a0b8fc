package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import listener.ListenerHolder;

/**
 * Base of the name-entry dialog row (dialog_share_verse_ticker_name): the included CTA text, the
 * text input and its clear icon; hint, query and mode are the layout's variables.
 */
public abstract class AbstractDialogItemBinding extends BindingRef {

    public final SimpleTextBinding textView;
    public final EditText inputField;
    public final ImageView clearIcon;
    // variables
    public String hint;
    public String query;
    public ListenerHolder mode;

    public AbstractDialogItemBinding(DataBindingComponent component, View root, SimpleTextBinding textView,
            EditText inputField, ImageView clearIcon) {
        super(1, root, component);
        this.textView = textView;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
    }

    public abstract void setQuery(String query);

    public abstract void setMode(ListenerHolder mode);

    public abstract void setHint(String hint);
}
