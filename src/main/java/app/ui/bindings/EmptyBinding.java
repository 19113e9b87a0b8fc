/*
 * Binding with no views or variables of its own: invalidateAll sets one dirty bit and requests a
 * rebind, executeBindings only clears that bit, and setVariable reports every id as handled
 * without storing anything.
 */
package app.ui.bindings;

import android.view.View;

public class EmptyBinding extends binding.BindingRef {
	public long dirtyFlags;

	public EmptyBinding(int localFieldCount, View root, Object bindingComponent) {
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
		return true;
	}
}
