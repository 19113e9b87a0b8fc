/*
 * Binds a row with a container, an icon and a title text. Three inputs arrive by variable id: 75
 * stores the selected flag directly, while 114 and 148 go through setClick and setLabel; each sets
 * its own dirty bit (1, 2, 4) and requests a rebind. executeBindings shows or hides the icon from
 * the selected flag, attaches the click handler to the container and writes the label. It does
 * only the parts whose bit is set, plus fixed icon and container styling on the setup pass.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import visibility.ShowableKt;

public final class ImageLabelBinding extends binding.BindingRef {
    public final ConstraintLayout container;
    public final ImageView icon;
    public long dirtyFlags;
    public String labelText;
    public boolean selected;
    public View.OnClickListener clickHandler;
    public final TextView titleText;

    public ImageLabelBinding(View view) {
        super(0, view, null);
        // Three slots: 0 is the container, 1 the title text, 2 the icon.
        Object[] bindings = binding.BindingRef.mapBindings(view, 3, null, null);
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[1];
        this.icon = imageView;
        this.titleText = textView;
        this.dirtyFlags = -1L;
        imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int tintRes;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.selected;
        View.OnClickListener onClickListener = this.clickHandler;
        String labelText = this.labelText;
        // Each mask adds the setup bit 8 to one input bit, so on the first pass every view
        // receives its current value; for example, a false selected flag is passed to setShown.
        long selectedFlags = flags & 9;
        long listenerFlags = flags & 10;
        long labelFlags = flags & 12;
        // Bit 8 is only set by invalidateAll and covers the one-time setup.
        long initialFlags = flags & 8;
        if (initialFlags != 0) {
            tintRes = 2131100491;
        } else {
            tintRes = 0;
        }
        if (initialFlags != 0) {
            ImageBindingAdapter.setTint(this.icon, Integer.valueOf(tintRes));
            AnimationBinder.bind(this.container, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if (selectedFlags != 0) {
            ShowableKt.setShown(this.icon, selected, null);
        }
        if (listenerFlags != 0) {
            this.container.setOnClickListener(onClickListener);
        }
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, labelText);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (75 == i) {
            // The Boolean is unboxed, so the value must be non-null.
            this.selected = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(75);
            requestRebind();
            return true;
        } else if (114 == i) {
            setClick((View.OnClickListener) obj);
            return true;
        } else if (148 != i) {
            return false;
        } else {
            setLabel((String) obj);
            return true;
        }
    }

    /**
     * Bit 2 limits the next pass to re-attaching the container's listener.
     */
    public final void setClick(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * Bit 4 limits the next pass to rewriting the title text.
     */
    public final void setLabel(String str) {
        this.labelText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }
}
