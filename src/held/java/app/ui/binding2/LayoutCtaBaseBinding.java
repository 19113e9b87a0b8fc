package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import binding.BindingRef;
import g0.c_2;

/**
 * CTA base with no variables; the subclass sets only fixed appearance.
 */
public abstract class LayoutCtaBaseBinding extends BindingRef {

    @NonNull
    public final ContentFrameBinding ctaBinding;

    public LayoutCtaBaseBinding(c_2 bindingComponent, View root, ContentFrameBinding ctaBinding) {
        super(1, root, bindingComponent);
        this.ctaBinding = ctaBinding;
    }
}
