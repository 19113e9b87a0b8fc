/*
 * Abstract binding base that stores the included ContentFrameBinding as ctaInclude and passes
 * root, component and 1 to BindingRef.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;


public abstract class CtaBaseBinding extends BindingRef {
    public final ContentFrameBinding ctaInclude;

    public CtaBaseBinding(DataBindingComponent component, View root, ContentFrameBinding ctaInclude) {
        super(1, root, component);
        this.ctaInclude = ctaInclude;
    }
}
