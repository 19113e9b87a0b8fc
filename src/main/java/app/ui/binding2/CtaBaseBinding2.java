/*
 * Abstract binding base that keeps one included content-frame binding as ctaLayout;
 * ReadingPlanHeaderBinding extends it and styles that frame.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;


public abstract class CtaBaseBinding2 extends BindingRef {
	public final ContentFrameBinding ctaLayout;

	public CtaBaseBinding2(DataBindingComponent bindingComponent, View root, ContentFrameBinding ctaLayout) {
		super(1, root, bindingComponent);
		this.ctaLayout = ctaLayout;
	}
}
