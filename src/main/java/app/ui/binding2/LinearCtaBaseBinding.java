/*
 * Base for a layout made of a LinearLayoutCompat plus an included ContentFrameBinding. Both are
 * kept as final references, filled from the arguments a subclass passes to the constructor.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingRef;

public abstract class LinearCtaBaseBinding extends BindingRef {

    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final ContentFrameBinding ctaBinding;

    public LinearCtaBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayout, ContentFrameBinding ctaBinding) {
        super(1, root, bindingComponent);
        this.linearLayout = linearLayout;
        this.ctaBinding = ctaBinding;
    }
}
