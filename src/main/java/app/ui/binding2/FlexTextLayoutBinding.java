package app.ui.binding2;

import iv.dradatia.R;
import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

import app.util.AndroidUtils;
import viewprops.ViewPropertyBinder;
import binding.BindingRef;

/**
 * Data binding class for a layout with a NestedScrollView, ConstraintLayout,
 * TextView, FlexboxLayout, and other related views.
 *
 * This class handles updating the layout's visual properties based on the given data.
 */
public final class FlexTextLayoutBinding extends FlexTextBinding {

    // View ID map for optimized view binding
    public static final SparseIntArray idMap;

    // Dirty flags to track changes and apply them efficiently
    public long dirtyFlags = -1;

    // Root ConstraintLayout for this binding
    public final ConstraintLayout contentLayout;

    static {
        // Initialize the view ID map
        idMap = new SparseIntArray();
        // Slots 3 and 4 are filled by id; the constructor reads slot 3 but keeps no field for it.
        idMap.put(R.id.contentScroll, 3);
        idMap.put(R.id.flexLayout, 4);
    }

    /**
     * Constructor to initialize the binding.
     *
     * @param root The root view for the layout
     */
    public FlexTextLayoutBinding(View root) {
        // Bind views to their respective IDs, initializing them
        this(root, BindingRef.mapBindings(root, 5, null, idMap));
    }

    // Receives the mapped views, which the superclass needs
    private FlexTextLayoutBinding(View root, Object[] bindings) {
        // Reference to FlexboxLayout and TextView
        super(null, root, (FlexboxLayout) bindings[4], (TextView) bindings[2]);
        // This view is read from the map but is not stored or tagged.
        final TextView _textView0 = (TextView) bindings[3];

        // Set the first view's tag
        final NestedScrollView nestedScroll = (NestedScrollView) bindings[0];
        nestedScroll.setTag(null);

        // Set the tags of the content layout and the text view
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.textView.setTag(null);

        // Bind the root view and mark as dirty to trigger updates
        setRootTag(root);
        // Sets 0x2, replacing the -1 from the field initializer, so the first pass applies both
        // the layout properties and the label.
        invalidateAll();
    }

    /**
     * Mark all bindings as dirty, so they can be refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and 0x1 is the label bit; the label mask 0x3 includes
            // both, so the label is also rebound.
            dirtyFlags = 0x2; // Mark layout as dirty
        }
        requestRebind();
    }

    /**
     * Executes all bindings and applies updates to the views.
     * This method is invoked when the dataBinding needs to be refreshed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }

        final String label0 = this.label;
        // 0x3 means the label is rebound when either the label or a full refresh is pending.
        final long flag = dirtyFlags & 0x3L;
        long flag_1 = dirtyFlags & 0x2L;

        // The screen height is read on every full refresh, not cached, so a later full refresh
        // picks up a changed screen height. Example: 2000 px gives 360.0.
        float screenHeight0 = 0.0f;
        int[] paddingList = null;

        // Apply changes based on the dirty flags
        if (flag_1 != 0) {
            // Scale the screen height for the layout offset
            screenHeight0 = AndroidUtils.getScreenHeight() * 0.18f;

            // Dimension resources passed to the layout
            paddingList = new int[]{2131165270, 2131165364};
        }

        if (flag_1 != 0) {
            // Apply the calculated values and other properties to the contentLayout
            ViewPropertyBinder.bindViewProperties(contentLayout, null, null, null, null, 44, null, null, null, screenHeight0, null, null, null, null, null, null, null, 48,
                    null, null, null, null, paddingList, 32, null, null, null, null, null, Boolean.TRUE, null, null, null);
        }

        if (flag != 0) {
            // Update the TextView with the label text
            TextViewBindingAdapter.setText(textView, label0);
        }
    }

    /**
     * Checks if there are any pending bindings that need to be updated.
     *
     * @return true if there are pending bindings, false otherwise
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets a variable value and marks the layout as dirty if the variable changes.
     *
     * @param variable     The ID of the variable
     * @param variableData The new value of the variable
     * @return true if the variable was successfully set, false otherwise
     */
    @Override
    public final boolean setVariable(int variable, Object variableData) {
        // Only id 174 is accepted; setLabel notifies with the same id.
        if (174 == variable) {
            setLabel((String) variableData);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Sets the label text and marks the layout as dirty.
     *
     * @param label The new label to be set
     */
    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x1L; // Mark as dirty
        }
        notifyPropertyChanged(174); // Notify that the label has been changed
        requestRebind(); // Trigger the layout re-execution
    }
}
