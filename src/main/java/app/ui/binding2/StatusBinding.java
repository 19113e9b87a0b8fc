/*
 * Binding with no bound views or variables that only tracks a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and setVariable accepts every id.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;


public final class StatusBinding extends BindingRef {
    public long mDirtyFlags;

    public StatusBinding(int localFieldCount, View view, Object bindingComponent) {
        // Arguments go straight to the parent and invalidateAll is not called, so the flag starts
        // at 0 and no rebind is pending after construction.
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
