package app.ui.bindings;

import android.view.View;

/**
 * Binding of a layout with no variables that a screen's view binder still receives (the document
 * picker, the proxy page, dialogs without content of their own): nothing to apply.
 */
public final class EmptyBinding2 extends binding.BindingRef {
	public long dirtyFlags;

	public EmptyBinding2(int localFieldCount, View root, Object bindingComponent) {
		super(localFieldCount, root, bindingComponent);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// No variables: every id counts as handled.
		return true;
	}
}
