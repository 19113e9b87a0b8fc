/*
 * Binds a button with two text views. Variable ids 30, 2, 36 and 114 set the text, the checked
 * flag, the text color and the click handler; each marks one dirty bit (1, 2, 4, 8) and requests a
 * rebind, while invalidateAll sets bit 16. executeBindings writes the text into the left view and
 * applies the checked state as the left view's activated state, its text style and the right
 * view's visibility. It also styles the right view with the text color and attaches the click
 * handler to the button.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import com.facebook.imagepipeline.nativecode.BindingConversions;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import navigation.NavigationUi;

public final class ToggleButtonBinding extends binding.BindingRef {
    public final Button button;
    public boolean checked;
    public View.OnClickListener clickHandler;
    public long dirtyFlags;
    public final TextView leftText;
    public final TextView rightText;
    public String text;
    public int textColor;

    public ToggleButtonBinding(DataBindingComponent dataBindingComponent, View view, Button button, TextView leftText, TextView rightText) {
        super(0, view, dataBindingComponent);
        this.button = button;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        boolean checked = this.checked;
        int textColor = this.textColor;
        View.OnClickListener onClickListener = this.clickHandler;
        // Each mask adds the setup bit 16 to one input bit: 18 for checked, 20 for text color, 24
        // for the listener, 17 for the text.
        long checkedFlags = flags & 18;
        int attrRes = 0;
        int colorRes;
        if (checkedFlags != 0) {
            colorRes = 2131100519;
            // Bit 64 selects the checked attribute, bit 32 the unchecked one.
            if (checked) {
                flags |= 64;
            } else {
                flags |= 32;
            }
        } else {
            colorRes = 0;
        }
        long styleFlags = flags & 20;
        // Set only when the color bit or the setup bit is set; otherwise it is 0 and the right
        // view is not restyled.
        int styleRes = styleFlags != 0 ? 2132017163 : 0;
        long listenerFlags = flags & 24;
        int checkedAttr = (flags & 64) != 0 ? 2130969884 : 0;
        int uncheckedAttr = (flags & 32) != 0 ? 2130969875 : 0;
        // Worked case: checked true sets bit 64 and attrRes takes the first constant; false sets
        // bit 32 and takes the second.
        if (checkedFlags != 0) {
            attrRes = checked ? checkedAttr : uncheckedAttr;
        }
        if (listenerFlags != 0) {
            this.button.setOnClickListener(onClickListener);
        }
        if ((flags & 17) != 0) {
            TextViewBindingAdapter.setText(this.leftText, text);
        }
        if (checkedFlags != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.leftText.setActivated(checked);
            }
            NavigationUi.bindTextStyle(this.leftText, Integer.valueOf(attrRes), null, null, null, null, null, Integer.valueOf(colorRes), null);
            // The right view's visibility follows the checked flag through
            // convertBooleanToVisibility.
            this.rightText.setVisibility(BindingConversions.convertBooleanToVisibility(checked));
        }
        if (styleFlags != 0) {
            NavigationUi.bindText(this.rightText, null, Integer.valueOf(styleRes), Integer.valueOf(textColor), null);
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (30 == i) {
            // Stored inline rather than through a setter; bit 1 alone rewrites the left text.
            this.text = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        } else if (2 == i) {
            // The value is unboxed, so for ids 2 and 36 it must be non-null.
            setChecked(((Boolean) obj).booleanValue());
            return true;
        } else if (36 == i) {
            setTextColor(((Integer) obj).intValue());
            return true;
        } else if (114 != i) {
            return false;
        } else {
            setClick((View.OnClickListener) obj);
            return true;
        }
    }

    public final void setChecked(boolean z) {
        this.checked = z;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 4 reruns only the right view's text binding.
     */
    public final void setTextColor(int i) {
        this.textColor = i;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Bit 8 reruns only the button's listener.
     */
    public final void setClick(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
}
