package app.ui.bindings;

import android.view.View;

/**
 * Binding of a layout with no variables that a screen's view binder still receives (the document
 * picker, the proxy page): the type their binders cast to, which the recovered
 * app.ui.binding2.PlaceholderBinding, built for both layouts, extends.
 */
public abstract class EmptyBinding2 extends binding.BindingRef {

	public EmptyBinding2(int localFieldCount, View root, Object bindingComponent) {
		super(localFieldCount, root, bindingComponent);
	}
}
