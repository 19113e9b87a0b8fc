/*
 * Shows a count in a label beside a tinted icon. The constructor maps three slots (root, label,
 * icon) and calls invalidateAll, so the first pass tints the icon, sets up the root's animation
 * and writes the count. Later setCount or setTitle calls mark bit 1, and only the label is
 * rewritten.
 */
package app.ui.binding2;

import binding.BindingRef;
import navigation.NavigationUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.AnimationBinder;
import image.ImageBindingAdapter;

public final class StatBinding extends BindingRef {

    public int count;
    /**
     * Bit 1 is the count and bit 2 the full rebind. The constructor's invalidateAll replaces the
     * initial -1 with 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView label;
    public final ImageView icon;

    public StatBinding(
            View root) {
        super(0, root, null);
        final Object[] bindings = mapBindings(root, 3, null, null);
        this.icon = (ImageView) bindings[2];
        this.label = (TextView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        bindRoot(root);
        invalidateAll();
    }

    /**
     * Rebinds all dependencies.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns whether any bindings are waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets and synchronizes the value in the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 169 must carry a non-null Integer, because setCount takes an int; other ids return
        // false.
        if (169 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange(169);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setCount during the pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int count = this.count;
        final int msSearchMaskRippleColorInt = (dirtyFlags & 2) != 0 ? 2131100491 : 0;

        if ((dirtyFlags & 2) != 0) {

            ImageBindingAdapter.setTint(this.icon, msSearchMaskRippleColorInt);
            AnimationBinder.bind(this.rootLayout, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Mask 3 rewrites the label after a count change or a full rebind. The count goes in as
        // the third argument of NavigationUi.setText.
        if ((dirtyFlags & 3) != 0) {
            NavigationUi.setText(this.label, null, count, null, null);
        }
    }

    /** {@link #setCount} under the name the more-info screen calls. */
    public void setTitle(int title) {
        setCount(title);
    }
}
