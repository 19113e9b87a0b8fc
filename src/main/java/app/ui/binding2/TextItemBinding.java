/*
 * Binds one TextView to a given text or, when that text is null, to the text that
 * AndroidUtils.getText2 resolves from an index. setIndex and setText set bits 1 and 2, f() sets
 * bit 4, and b() recomputes the label whenever any of those three bits is pending. setTitle is a
 * second entry point to setText.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import app.util.AndroidUtils;

public final class TextItemBinding extends BindingRef {
    public int index;
    public CharSequence text;
    /**
     * -1 keeps all bits set until the constructor's call to f() sets 4.
     */
    public long dirtyFlags = -1L;
    public final TextView label;

    public TextItemBinding(View view) {
        this(view, BindingRef.h(view, 1, null, null));
    }

    private TextItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.label = (TextView) bindings[0];
        this.label.setTag(null);
        this.k(view);
        this.f();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.i();
    }

    @Override
    public boolean l(int variableId, Object value) {
        // The index is unboxed, so a null value for id 162 throws a NullPointerException.
        if (162 == variableId) {
            this.setIndex((Integer) value);
        } else {
            if (148 != variableId) {
                return false;
            }

            this.setText((CharSequence) value);
        }

        return true;
    }

    @Override
    public void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int index = this.index;
        CharSequence text = this.text;
        long changed = dirty & 7L;
        boolean useIndex = false;
        // Example: with text null and index 3, useIndex is true, bit 16 is added and the label
        // shows getText2(3). With a non-null text, bit 8 is added instead and getText2 is never
        // called.
        if (changed != 0L) {
            if (text == null) {
                useIndex = true;
            }

            // Mark the chosen branch so the index text is only resolved when it is shown.
            if (changed != 0L) {
                if (useIndex) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }
        }

        CharSequence displayed = null;
        CharSequence indexText = (dirty & 16L) != 0L ? AndroidUtils.getText2(index) : null;
        long textDirty = dirty & 7L;
        if (textDirty != 0L) {
            displayed = useIndex ? indexText : text;
        }

        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.label, displayed);
        }

    }

    /**
     * Bit 1 rebinds the label even when text is non-null; b() then shows the text and skips
     * getText2.
     */
    public void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.a(162);
        this.i();
    }

    public void setText(CharSequence text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.a(148);
        this.i();
    }

    /** {@link #setText} under the name the dialog items call. */
    public void setTitle(CharSequence title) {
        setText(title);
    }
}
