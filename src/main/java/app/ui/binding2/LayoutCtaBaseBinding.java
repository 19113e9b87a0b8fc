/*
 * Base for a layout that only wraps an included ContentFrameBinding. It declares no variables of
 * its own, so subclasses hold just that included binding.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;

import binding.BindingRef;

public abstract class LayoutCtaBaseBinding extends BindingRef {

    @NonNull
    public final ContentFrameBinding ctaBinding;

    public LayoutCtaBaseBinding(DataBindingComponent bindingComponent, View root, ContentFrameBinding ctaBinding) {
        super(1, root, bindingComponent);
        this.ctaBinding = ctaBinding;
    }
}
