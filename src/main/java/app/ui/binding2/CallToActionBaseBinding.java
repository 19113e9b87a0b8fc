/*
 * Declares the variables and the included ContentFrameBinding shared by a call-to-action card
 * layout. Subclasses implement each setter so that it stores its field, marks a dirty bit and
 * requests a rebind. titleRes has no setter here. In ReadingPlanCtaBinding, setSelected writes
 * isChecked.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingRef;

public abstract class CallToActionBaseBinding extends BindingRef {

    @NonNull
    public final ContentFrameBinding ctaBinding;
    @Nullable
    public String label;
    public int count;
    public boolean isChecked;
    @Nullable
    public String primaryText;
    @Nullable
    public String secondaryText;
    public int titleRes;

    public CallToActionBaseBinding(DataBindingComponent bindingComponent, View root, ContentFrameBinding ctaBinding) {
        super(1, root, bindingComponent);
        this.ctaBinding = ctaBinding;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setCount(int count);

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setSelected(boolean selected);
}
