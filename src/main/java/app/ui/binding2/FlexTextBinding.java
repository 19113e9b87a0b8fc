package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import binding.BindingRef;

/**
 * Data binding class for binding a layout that has a FlexboxLayout and a TextView.
 * Provides access to the layout and the text label.
 */
public abstract class FlexTextBinding extends BindingRef {

    /**
     * The FlexboxLayout instance for arranging the views.
     */
    public final FlexboxLayout flexLayout;

    /**
     * The TextView instance associated with the binding.
     * Used for displaying the main text.
     */
    public final TextView textView;

    /**
     * The label or text to be displayed by the TextView.
     */
    public String label;

    /**
     * Constructor for initializing the binding.
     *
     * @param _bindingComponent The data binding component.
     * @param _root The root view.
     * @param flexLayout The FlexboxLayout instance.
     * @param textView The TextView instance.
     */
    public FlexTextBinding(DataBindingComponent _bindingComponent, View _root,
                           FlexboxLayout flexLayout,
                           TextView textView) {
        // The first argument is passed as 0 here and in the other bindings without observable
        // fields; the image binding passes 2 and the edit-text binding passes 1.
        super(0, _root, _bindingComponent);
        // Subclasses write the view tags after this constructor returns, so these fields are set
        // before any subclass code runs.
        this.flexLayout = flexLayout;
        this.textView = textView;
    }

    /**
     * Sets the label or text for the TextView.
     *
     * @param label The text to set.
     */
    public abstract void setLabel(String label);
}
