package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import binding.BindingRef;
import listener.ListenerHolder;

/**
 * This class is a binding for the EditText layout in the app.
 * It handles UI elements like EditText, ImageView, and an included text binding.
 */
public abstract class EditTextBinding extends BindingRef {

    // Binding of the included layout
    public final SimpleTextBinding textView;

    // EditText and ImageView components
    public final EditText inputField;
    /**
     * The clear icon is a plain view and is not backed by an included binding.
     */
    public final ImageView clearIcon;

    // Mode associated with this binding
    public ListenerHolder mode;

    // Text hint for the search input field
    public String hint;

    // The current query text
    public String query;

    /**
     * Constructor to initialize the binding object with the necessary component references.
     *
     * @param bindingComponent The data binding component responsible for setting up bindings.
     * @param root The root view of the layout that contains the data-bound views.
     * @param textView Binding of the included layout.
     * @param inputField EditText view used to capture user input for the search query.
     * @param clearIcon ImageView used to clear the search input field.
     */
    public EditTextBinding(DataBindingComponent bindingComponent, View root, SimpleTextBinding textView,
                           EditText inputField, ImageView clearIcon) {
        // The first argument is 1 here, while the bindings without observable fields pass 0.
        super(1, root, bindingComponent);
        this.textView = textView;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
    }

    /**
     * Sets the query text.
     *
     * @param value The search query string.
     */
    public abstract void setQuery(final String value);

    /**
     * Sets the mode.
     *
     * @param value The mode to set, or null if no mode is to be assigned.
     */
    public abstract void setMode(final ListenerHolder value);

    /**
     * Sets the hint text.
     *
     * @param value The hint text, or null.
     */
    public abstract void setHint(final String value);
}
