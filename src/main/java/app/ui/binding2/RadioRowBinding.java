/*
 * Binds a radio-button row. setNumber, setChecked and the label branch of setVariable each store a
 * value, OR in bit 1, 2 or 4, and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the affected views. The title shows the label, or text built
 * from the number when the label is null. The button is written only when its shown state differs
 * from the bound value.
 */
package app.ui.binding2;

import binding.BindingRef;
import animation.AnimationBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.util.AndroidUtils;



public final class RadioRowBinding extends BindingRef {

    public final LinearLayoutCompat container;
    public final RadioButton radioButton;
    public final TextView title;

    public boolean checked;
    public int number;
    public CharSequence label;

    /**
     * Every bit is set at the start, but the constructor's invalidateAll replaces them with 8, the
     * full-bind bit.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public RadioRowBinding(View root) {
        super(0, root, null);
        Object[] bindings = mapBindings(root, 3, null, null);

        container = (LinearLayoutCompat) bindings[0];
        container.setTag(null);
        radioButton = (RadioButton) bindings[1];
        radioButton.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean valueSet = true;
        switch (variableId) {
            case 162:
                // Both the Integer and the boolean casts unbox, so a null for variable 162 or 25
                // throws NullPointerException, while a null label (148) is allowed and selects the
                // number text.
                setNumber((java.lang.Integer) variable);
                break;
            case 25:
                setChecked((boolean) variable);
                break;
            case 148:
                this.label = (CharSequence) variable;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(148);
                requestRebind();
                break;
            default:
                valueSet = false;
        }
        return valueSet;
    }

    public final void setNumber(int number) {
        this.number = number;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }
    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone covers every branch, because the masks 0x8, 0xa and 0xd all include
                // it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int number = this.number;
        boolean checked = this.checked;
        final CharSequence labelValue = this.label;
        boolean labelEmpty = false;
        CharSequence labelVal = null;
        // Bits 1, 4 or 8 (0xd) recompute the title. Bit 0x20 records that the label is null and
        // 0x10 that it is used. For example, a non-null label with flags 4 gives 0x14, so the
        // title gets the label and getText2 is not called.
        if ((dirtyFlags & 0xdL) != 0) {
            labelEmpty = labelValue == null;
            if ((dirtyFlags & 0xdL) != 0) {
                if (labelEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // The number text is built only when bit 0x20 was set above, which happens only when the
        // label is null.
        final CharSequence getNumber = ((dirtyFlags & 0x20L) != 0) ? AndroidUtils.getText2(number) : null;

        if ((dirtyFlags & 0xdL) != 0) {
            labelVal = labelEmpty ? getNumber : labelValue;
        }
        // The animation settings are applied only on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {
            AnimationBinder.bind(this.container, null, null , null, Boolean.TRUE, null, null, null
                    , null, null, null, null, null
                    , null, null, null, null);
        }
        // Bits 2 or 8 (0xa) sync the button. Comparing first means a rebind whose value already
        // matches what the button shows leaves the button untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            if (this.radioButton.isChecked() != checked) {
                this.radioButton.setChecked(checked);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, labelVal);
        }
    }
}
