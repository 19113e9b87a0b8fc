/*
 * Base for bindings whose layout embeds the CTA sub-layout. It keeps that sub-binding in a public
 * final field and passes the view and component up to BindingRef.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import binding.BindingRef;

/**
 * Base binding for layouts that include {@code layout_cta}.
 */
public abstract class CtaIncludedBinding extends BindingRef {

	public final ContentFrameBinding ctaBinding;

	public CtaIncludedBinding(DataBindingComponent dataBindingComponent, View view,
			ContentFrameBinding ctaBinding) {
		super(1, view, dataBindingComponent);
		this.ctaBinding = ctaBinding;
	}
}
