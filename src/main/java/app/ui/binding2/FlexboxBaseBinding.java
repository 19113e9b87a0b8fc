/*
 * Base for a binding whose content is a FlexboxLayout, with iconIds and title as its bound
 * variables. The abstract setters leave it to a subclass to decide how each value reaches the flex
 * layout's children.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import binding.BindingRef;

public abstract class FlexboxBaseBinding extends BindingRef {
    public int[] iconIds;
    @NonNull
    public final FlexboxLayout flexLayout;
    @Nullable
    public String title;

    public FlexboxBaseBinding(DataBindingComponent bindingComponent, View root, FlexboxLayout flexLayout) {
        super(0, root, bindingComponent);
        this.flexLayout = flexLayout;
    }

    public abstract void setIcons(@Nullable int[] iconIds);

    public abstract void setTitle(@Nullable String title);
}
