package app.ui.binding2;

import iv.dradatia.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import binding.BindingRef;

/**
 * Binding class for the LottieFrame layout.
 * <p>
 * Holds the root frame of a layout that contains a Lottie animation view.
 * </p>
 */
public final class LottieFrameBinding extends BindingRef {
    // Used to track if any dirty data bindings exist
    public long dirtyFlags;

    // Maps ViewIds to their corresponding indexes in the layout hierarchy.
    public static final SparseIntArray viewIdMap;

    // The root view for the layout
    public final FrameLayout rootFrame;

    /**
     * Constructor to initialize the binding with the layout root.
     *
     * @param root The root view for the layout.
     */
    public LottieFrameBinding(View root) {
        // FlagKey is the superclass and BindingRef is used only for mapBindings; the constructor
        // arguments follow the same order as BindingRef.
        super(0, root, null);

        // Initialize the binding and set the root view
        final Object[] bindings = BindingRef.mapBindings(root, 2, null, viewIdMap);
        // The animation view is looked up but not kept
        final LottieAnimationView animationView = (LottieAnimationView) bindings[1];

        // Reference to the root FrameLayout
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null); // Initialize the tag for the root view

        // Setup and bind the layout
        setRootTag(root);
        // invalidateAll replaces -1 with 0x1, so this assignment has no effect after the next line
        // runs.
        dirtyFlags = -1; // Make all bindings dirty to be re-evaluated
        invalidateAll(); // Trigger invalidation of all bindings
    }

    static {
        // Map the resource ID to the index of the view in the layout
        viewIdMap = new SparseIntArray();
        // Views without a binding tag are found by id; this puts the animation view in slot 1 of
        // the two-slot array.
        viewIdMap.put(R.id.iconAnimView, 1);
    }

    /**
     * Invalidate all bindings - marks the layout as dirty.
     * This will cause bindings to be re-executed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Executes all bindings when the layout needs to be updated.
     * Clears the dirty flags after update.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // There are no view updates, so a pass only clears the pending flags.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Checks if there are any pending bindings that need to be updated.
     *
     * @return true if there are pending bindings, false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Check if any dirty flags exist
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets a variable in the binding. Currently, no variables are bound in this implementation.
     *
     * @param variableId The ID of the variable.
     * @param variable   The value of the variable.
     * @return always true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables to bind at the moment
        return true;
    }
}
