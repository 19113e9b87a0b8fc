package app.ui.binding2;

import binding.BindingRef;

import android.view.View;

import bindingcore.BindingComponent;

/**
 * Base for a layout with one included CTA binding.
 */
public abstract class CtaBaseBinding extends BindingRef {
    public final ContentFrameBinding ctaInclude;

    public CtaBaseBinding(BindingComponent component, View root, ContentFrameBinding ctaInclude) {
        super(1, root, component);
        this.ctaInclude = ctaInclude;
    }
}
