/*
 * Abstract base for a button-panel layout binding. It holds fixed references to two buttons, a
 * divider and an image view, plus two mutable inputs, anchor and expanded, whose setters a
 * concrete subclass must implement.
 */
package app.ui.binding2;

import binding.BindingRef;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;

import blueprint.widget.BlueprintImageView;


public abstract class ButtonPanelBaseBinding extends BindingRef {
    public View anchor;
    public boolean expanded;
    public final View divider;
    public final BlueprintImageView photo;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * The root view and component go to BindingRef. The remaining views are stored in final
     * fields, so they stay the same for the binding's whole lifetime.
     */
    public ButtonPanelBaseBinding(DataBindingComponent dataBindingComponent, View view, Button button, View view2, BlueprintImageView blueprintImageView, Button button2) {
        super(0, view, dataBindingComponent);
        this.primaryButton = button;
        this.divider = view2;
        this.photo = blueprintImageView;
        this.secondaryButton = button2;
    }

    public abstract void setAnchor(View anchor);

    public abstract void setExpanded(boolean expanded);
}
