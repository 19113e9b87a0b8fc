package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

import viewprops.ViewPropertyBinder;
import binding.BindingRef;

/**
 * Low-level binding class for setting up an EpoxyRecyclerView.
 * This class provides a simplified binding approach for the RecyclerView to enable Epoxy model lists.
 */
public final class EpoxyListBinding extends BindingRef {

    // Represents the EpoxyRecyclerView in the layout.
    public final EpoxyRecyclerView recyclerView;

    // A bitfield to track the state of bindings.
    public long dirtyFlags;

    /**
     * Constructor to initialize the binding.
     *
     * @param bindingComponent The {@link DataBindingComponent} used for data binding.
     * @param root The root {@link View} for the view.
     * @param recyclerView The {@link EpoxyRecyclerView} instance.
     */
    public EpoxyListBinding(DataBindingComponent bindingComponent,
                            View root, EpoxyRecyclerView recyclerView) {
        // No observable fields are registered, so the first argument is 0.
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }

    /**
     * Executes bindings and updates the data binding for the view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copying and clearing the flags under the lock lets a setter that runs during this
            // pass mark a new change for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so these attributes are applied on the first pass
        // and after each full invalidation, never by a variable change.
        if ((dirtyFlags & 0x1) != 0) {
            // Apply the layout attributes of the RecyclerView
            ViewPropertyBinder.bindViewProperties(this.recyclerView, null, null, null, null, null, null, null, 16, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 80, null, null, null, null, null, Boolean.TRUE, null, null,
                    null);
        }
    }

    /**
     * Invalidates all bindings, marking them as dirty to be updated.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1; // Mark bindings as dirty to be refreshed.
        }
        requestRebind(); // Trigger the binding execution.
    }

    /**
     * Checks if any variables have pending bindings.
     *
     * @return {@code true} if there are pending bindings, otherwise {@code false}.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0; // Check if there are any dirty flags.
        }
    }

    /**
     * Sets a variable with a new value. Currently, no variables are set in this implementation.
     *
     * @param variableId The ID of the variable being set.
     * @param variable The new value for the variable.
     * @return {@code true} always, though this method does nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled even though nothing is stored; callers cannot tell an
        // unknown id apart.
        return true;
    }
}
