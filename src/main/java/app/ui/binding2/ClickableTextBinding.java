/*
 * Binds a text label, a click listener and a checked state onto one TextView, using a dirty-bit
 * mask so that executeBindings pushes only what changed. Each setter stores its value, sets its
 * bit, notifies its property id and requests a rebind. invalidateAll sets bit 8 to force all three
 * outputs. executeBindings takes a snapshot of the mask, clears it under the lock, and then
 * applies text, listener and the styling that depends on the checked state.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationBinder;

public final class ClickableTextBinding extends BindingRef {
    public boolean checked;
    public View.OnClickListener clickListener;
    /**
     * Bit 1 is text, 2 is listener, 4 is checked and 8 is full rebind; bits 16 and 32 are set only
     * on the local copy inside executeBindings. It starts at -1 so that every bit counts as
     * pending until invalidateAll narrows it to 8.
     */
    public long mDirtyFlags;
    public String text;
    public final TextView textView;

    public ClickableTextBinding(View view) {
        super(0, view, null);
        Object[] mapBindings = BindingRef.mapBindings(view, 1, null, null);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) mapBindings[0];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int textColor;
        int checkedAttr;
        int selectedAttr;
        int uncheckedAttr;
        // The mask is read and zeroed together under the lock, so a setter running at the same
        // time either lands in this pass or sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = this.text;
        View.OnClickListener onClickListener = this.clickListener;
        boolean isChecked = this.checked;
        // 12 is the checked bit 4 plus the full-rebind bit 8, so either one recomputes the color
        // and the state attribute.
        long checkedFlags = dirtyFlags & 12;
        if (checkedFlags != 0) {
            textColor = 2131100489;
            if (checkedFlags != 0) {
                // Extra flag bits select the checked or unchecked attribute below
                if (isChecked) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            textColor = 0;
        }
        if ((32 & dirtyFlags) != 0) {
            checkedAttr = 2130968870;
        } else {
            checkedAttr = 0;
        }
        if ((16 & dirtyFlags) != 0) {
            selectedAttr = 0;
            uncheckedAttr = 2130968937;
        } else {
            selectedAttr = 0;
            uncheckedAttr = 0;
        }
        long stateFlags = dirtyFlags & 12;
        if (stateFlags != 0) {
            // Example: after setChecked(true) the mask is 4, so the branch above adds 32,
            // checkedAttr is filled, and it is picked here; with false the branch adds 16 and
            // uncheckedAttr is picked instead.
            selectedAttr = isChecked ? checkedAttr : uncheckedAttr;
        }
        // 10 is listener bit 2 plus full-rebind bit 8, so after invalidateAll the listener is
        // pushed even when it is null.
        if ((dirtyFlags & 10) != 0) {
            this.textView.setOnClickListener(onClickListener);
        }
        // 9 is text bit 1 plus bit 8, so the label, including a null one, is also reapplied on a
        // full rebind.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
        if (stateFlags != 0) {
            // Runs only when the checked state or a full rebind is pending, and passes the chosen
            // attribute and textColor together with a fixed 0.5f.
            AnimationBinder.bind(this.textView, null, null, null, Boolean.TRUE, null, Integer.valueOf(selectedAttr), null, null, null, null, null, Integer.valueOf(textColor), null, Float.valueOf(0.5f), null, null);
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that this binding does not own the
        // variable; the text is stored inline rather than through a setter.
        if (30 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        if (114 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        if (132 != variableId) {
            return false;
        }
        // The Boolean is unboxed, so a null value throws here instead of returning false.
        setChecked(((Boolean) variable).booleanValue());
        return true;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(132);
        requestRebind();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
}
