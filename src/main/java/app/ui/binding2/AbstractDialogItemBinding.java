package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The name-entry dialog row (dialog_share_verse_ticker_name) is an input sheet's EditTextBinding; DialogItemBinding
 * extends it under this name.
 */
public abstract class AbstractDialogItemBinding extends EditTextBinding {

    public AbstractDialogItemBinding(DataBindingComponent component, View root, SimpleTextBinding textView,
            EditText inputField, ImageView clearIcon) {
        super(component, root, textView, inputField, clearIcon);
    }
}
