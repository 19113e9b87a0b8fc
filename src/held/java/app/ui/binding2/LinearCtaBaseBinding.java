package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingRef;
import g0.c_2;

/**
 * CTA base with a linear layout next to the included CTA binding.
 */
public abstract class LinearCtaBaseBinding extends BindingRef {

    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final ContentFrameBinding ctaBinding;

    public LinearCtaBaseBinding(c_2 bindingComponent, View root, LinearLayoutCompat linearLayout, ContentFrameBinding ctaBinding) {
        super(1, root, bindingComponent);
        this.linearLayout = linearLayout;
        this.ctaBinding = ctaBinding;
    }
}
