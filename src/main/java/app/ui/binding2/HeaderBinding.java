/*
 * Binds a header row with an icon, a label, a badge and a recycler. The constructor maps five
 * slots from the root and calls invalidateAll, so the first pass applies fixed styling to the
 * icon, badge and recycler and writes the label. After that, setText (variable 13) only marks bit
 * 1, and the next pass refreshes the label alone.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.epoxy.EpoxyRecyclerView;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HeaderBinding extends BindingRef {

    public String text;
    /**
     * Bit 1 is the text and bit 2 the full rebind. The constructor's invalidateAll replaces the
     * initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    public final TextView label;
    public final ImageView badge;
    public final EpoxyRecyclerView recycler;
    public final ImageView icon;

    public HeaderBinding(
            View root) {
        super(0, root, null);
        // Slots are 0 for the root LinearLayoutCompat, 1 for the icon, 2 for the label, 3 for the
        // badge and 4 for the recycler.
        final Object[] bindings = mapBindings(root, 5, null, null);
        this.icon = (ImageView) bindings[1];
        this.recycler = (EpoxyRecyclerView) bindings[4];
        this.label = (TextView) bindings[2];
        this.icon.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.badge = (ImageView) bindings[3];
        this.badge.setTag(null);
        this.recycler.setTag(null);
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
        // A non-String value for id 13 fails at the cast; any other id returns false.
        if (13 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setText during the pass schedules a new pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String text = this.text;
        final int imageRes = (dirtyFlags & 2) != 0 ? 2131165365 : 0;
        final int dividerColor = (dirtyFlags & 2) != 0 ? 2131100490 : 0;

        if ((dirtyFlags & 2) != 0) {

            // Fixed styling, applied only when bit 2 is set. The same tint constant goes to both
            // the icon and the badge.
            AnimationBinder.bind(this.icon, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.icon, dividerColor);
            ImageBindingAdapter.setTint(this.badge, dividerColor);
            ViewPropertyBinder.bindProperties(this.recycler, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, imageRes, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null);
            com.google.android.gms.internal.measurement.RecyclerHelper.applyRecyclerOptions(this.recycler, null, 5);
        }
        // Mask 3 covers both bits, so the label is written after setText and on a full rebind
        // alike. For example, flags 2 gives 2 & 3 = 2, so the text is set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
