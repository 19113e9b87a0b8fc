/*
 * Base binding for a toggle row that keeps a checked flag and an included content frame binding;
 * CtaContainerBinding implements setChecked by storing mChecked and marking a dirty bit.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;


public abstract class AbstractToggleBinding extends BindingRef {

	public boolean mChecked;

	public final ContentFrameBinding ctaBinding;

	public AbstractToggleBinding(DataBindingComponent component, View root, ContentFrameBinding ctaBinding) {
		super(1, root, component);
		this.ctaBinding = ctaBinding;
	}

	/**
	 * Sets the variable checked to the specified value
	 */
	public abstract void setChecked(boolean checked);

}
