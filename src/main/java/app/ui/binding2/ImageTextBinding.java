/*
 * Binds a row with an icon and a title. setNumber, setLevel and the label branch of setVariable
 * each store a value, OR in a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views those bits affect. The title shows the label, or
 * text built from the number when the label is null, and the icon shows the level as an image
 * resource.
 */
package app.ui.binding2;

import binding.BindingRef;
import image.ImageBindingAdapter;
import animation.AnimationBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.util.AndroidUtils;




public final class ImageTextBinding extends BindingRef {

    public final LinearLayoutCompat container;
    public final ImageView icon;
    public final TextView title;
    /**
     * The bits are 1 for the number, 2 for the level, 4 for the label and 8 for a full bind. The
     * starting value has every bit set, but the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public CharSequence label;
    public int number;
    public int level;

    public ImageTextBinding(View view) {
        super(0, view, null);

        Object[] objArr = mapBindings(view, 3, null, null);

        this.container = (LinearLayoutCompat) objArr[0];
        this.container.setTag(null);

        this.icon = (ImageView) objArr[1];
        this.icon.setTag(null);

        this.title = (TextView) objArr[2];
        this.title.setTag(null);

        setRootTag(view);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CharSequence text;
        int number = this.number;
        int level = this.level;
        CharSequence numberText;
        CharSequence label = this.label;
        int labelMissing = 0;
        // The tint resource is chosen only on a full bind, because only the bit-8 branch below
        // uses it.
        int tint = ((flags & 8) != 0) ? 2131100493 : 0;
        // Bits 1, 4 or 8 (13) recompute the title. Bit 32 records that the label is null, so the
        // number text is needed, and bit 16 records that the label is used. For example, a null
        // label with flags 1 gives 1|32 = 33, so getText2(number) runs.
        if ((flags & 13) != 0) {
            if (label == null) {
                labelMissing = 1;
            }
            if ((flags & 13) != 0) {
                flags = labelMissing != 0 ? flags | 32 : flags | 16;
            }
        }
        if ((flags & 32) != 0) {
            numberText = AndroidUtils.getText2(number);
        } else {
            numberText = null;
        }
        // The result is null when no title bit is set, but then the setText branch below is
        // skipped anyway.
        text = (flags & 13) == 0 ? null : (labelMissing == 0) ? label : numberText;

        if ((flags & 8) != 0) {
            AnimationBinder.bind(this.container, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.icon, tint);
        }

        // Bits 2 or 8 (10) rebind the icon, so a call to setLevel alone touches only the image.
        if ((flags & 10) != 0) {
            image.ImageBindingAdapter.setImageRes(this.icon, level);
        }

        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(this.title, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The flags are replaced, not ORed, because bit 8 alone reaches every branch of
        // executeBindings: 8, 10 and 13 all include it.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ids 162, 76 and 148 are the number, the level and the label. Both int casts unbox, so a
        // null there throws NullPointerException, while a null label is allowed and selects the
        // number text.
        if (162 == variableId) {
            setNumber((int) obj);
            return true;
        } else if (76 == variableId) {
            setLevel((int) obj);
            return true;
        } else if (148 != variableId) {
            return false;
        } else {
            // The label has no setter of its own, so its dirty bit, notification and rebind
            // request are done inline here.
            this.label = (CharSequence) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(148);
            requestRebind();
            return true;
        }
    }

    public final void setLevel(int level) {
        this.level = level;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    public final void setNumber(int number) {
        this.number = number;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    /** {@link #setLevel} under the name the dialog items call. */
    public final void setIconRes(int iconRes) {
        setLevel(iconRes);
    }

    /** {@link #setNumber} under the name the dialog items call. */
    public final void setTextRes(int textRes) {
        setNumber(textRes);
    }
}
