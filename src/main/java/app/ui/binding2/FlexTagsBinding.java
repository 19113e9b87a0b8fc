/*
 * Abstract binding over one FlexboxLayout that holds tag text and an int array of tag ids.
 * Subclasses implement both setters, and BindingRef receives 0 along with the root and the binding
 * component.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding extends BindingRef {

    public final FlexboxLayout flexLayout;

    public String tagText;
    public int[] tagIds;

    public FlexTagsBinding(DataBindingComponent bindingComponent, View root, FlexboxLayout flexLayout) {
        super(0, root, bindingComponent);
        this.flexLayout = flexLayout;
    }

    public abstract void setTagIds(int[] tagIds);

    public abstract void setTagText(String tagText);
}
