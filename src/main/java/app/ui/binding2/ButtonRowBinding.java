/*
 * Binds a row made of a LinearLayoutCompat container and two TextViews to three variables: label
 * goes to the title, text to the subtitle, and a click listener to the container. Each setter
 * stores its value and ORs one bit into dirtyFlags (text 0x1, label 0x2, listener 0x4), while f()
 * replaces the flags with 0x8, which b() treats as a full reset. b() takes and clears the flags
 * under the lock, then updates only the views whose mask overlaps them, so a setter racing with
 * b() leaves its bit for the next pass.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;

public final class ButtonRowBinding extends BindingRef {
    public final TextView subtitleView;
    public final TextView titleView;
    public final LinearLayoutCompat container;
    public String label;
    /**
     * Starts with every bit set, and the constructor's f() call replaces it with 8 before any
     * pass.
     */
    public long dirtyFlags = -1L;
    public CharSequence text;
    public View.OnClickListener clickListener;

    public ButtonRowBinding(View v) {
        super(0, v, null);
        // Slot 0 is the container, 1 the title and 2 the subtitle, and the casts below depend on
        // that order.
        Object[] views = BindingRef.h(v, 3, null, null);
        container = (LinearLayoutCompat) views[0];
        container.setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        subtitleView = (TextView) views[2];
        subtitleView.setTag(null);
        k(v);
        f();
    }

    @Override
    public void f() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        i();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean l(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 30 sets its field and bit 0x1 inline instead of through a setter; unknown ids
        // return false and change nothing.
        if (30 == variableId) {
            this.text = (CharSequence) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            a(30);
            i();
        }
        else if (168 == variableId) {
            setLabel((String) variable);
        }
        else if (114 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        a(168);
        i();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        a(114);
        i();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence text = this.text;
        String label = this.label;
        View.OnClickListener clickListener = this.clickListener;
        // For example, after only setLabel the flags are 0x2: 0x2 & 0xa is nonzero so the title is
        // written, while 0x2 & 0x9 is zero and the subtitle is left alone.
        long _dirtyFlags_0 = dirtyFlags & 0x9L;
        long _dirtyFlags_1 = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // Bit 0x8 comes only from f(), so the shape is bound on the first pass and after each full
        // reset, never from a setter.
        if ((dirtyFlags & 0x8L) != 0) {
            AnimationBinder.bindShape(
                    this.container,
                    null,
                    null,
                    null,
                    Boolean.TRUE,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
        if (_dirtyFlags_1 != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if (_dirtyFlags_0 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, text);
        }
    }
}
