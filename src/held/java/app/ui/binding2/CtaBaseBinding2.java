package app.ui.binding2;

import android.view.View;

import databinding.BindingRef;
import databinding.DataBindingComponent;

public abstract class CtaBaseBinding2 extends BindingRef {
	public final ContentFrameBinding ctaLayout;

	/**
	 * Layout id 1 is passed to the base binding together with the included CTA binding.
	 */
	public CtaBaseBinding2(DataBindingComponent bindingComponent, View root, ContentFrameBinding ctaLayout) {
		super(1, root, bindingComponent);
		this.ctaLayout = ctaLayout;
	}
}
