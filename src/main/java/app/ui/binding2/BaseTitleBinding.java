/*
 * Abstract base holding one SimpleTextBinding and three ImageTextBinding children passed in by the
 * caller, plus a text field; subclasses implement setSubtitle.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;


public abstract class BaseTitleBinding extends BindingRef {

    public final ImageTextBinding primaryLabel;
    public final SimpleTextBinding icon;
    public final ImageTextBinding tertiaryLabel;
    public final ImageTextBinding secondaryLabel;
    public String text;

    /**
     * Parameters arrive as icon, primary, secondary, tertiary. This order differs from the field
     * declaration order, so callers must follow this signature.
     */
    public BaseTitleBinding(DataBindingComponent bindingComponent,
                               View root, SimpleTextBinding icon,
                               ImageTextBinding primaryLabel, ImageTextBinding secondaryLabel,
                               ImageTextBinding tertiaryLabel) {
        super(4, root, bindingComponent);
        this.icon = icon;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
    }

    public abstract void setSubtitle(String subtitle);
}
