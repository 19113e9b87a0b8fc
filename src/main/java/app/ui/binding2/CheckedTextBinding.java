/*
 * Binds a text value and a highlighted flag onto a single TextView. Each setter stores its value,
 * ORs one bit into mDirtyFlags and then calls a() and i(). b() later reads and clears the flags
 * under the object lock and pushes only the parts whose bits are set. The constructor ends with
 * f(), which leaves only the initial-bind bit 0x4. Because 0x4 falls inside both masks in b(), the
 * first pass applies the text and the highlight, each still holding its default.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationBinder;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;


public final class CheckedTextBinding extends BindingRef {

    public static final int NONE;
    public CharSequence text;
    public boolean highlighted;
    // dirty bits: 0x1 highlighted, 0x2 text, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    static {
        NONE = 0;
    }

    public CheckedTextBinding(View root) {
        this(root, BindingRef.h(root, 1, null, null));
    }

    private CheckedTextBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        k(root);
        f();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean highlighted = this.highlighted;
        CharSequence text = this.text;
        // derived bits: 0x10 highlighted, 0x8 not highlighted
        if ((dirtyFlags & 5L) != 0L) {
            if (highlighted) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 8L;
            }
        }
        // Mask 6 pairs the text bit 0x2 with the initial-bind bit 0x4, so the text is set on the
        // first pass even while it is still null.
        long textDirty = 6L & dirtyFlags;
        int backgroundAttr = 0;
        // Only the highlighted branch sets 0x10. For example, highlighted=false sets 0x8 instead,
        // so highlightAttr stays 0 and the background passed to AnimationBinder stays 0.
        int highlightAttr = (0x10L & dirtyFlags) != 0L ? 2130968870 : 0;
        long highlightedDirty = dirtyFlags & 5L;
        if (highlightedDirty != 0L && highlighted) {
            backgroundAttr = highlightAttr;
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if (highlightedDirty != 0L) {
            AnimationBinder.bind(this.mboundView0, null, null, null, null, null, backgroundAttr, null, null,
                    null, 3, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        // Any remaining dirty bit counts as pending, including the initial-bind bit left by the
        // constructor.
        return true;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        i();
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell the variable was not consumed. A null
        // Boolean throws NullPointerException when it is unboxed for setHighlighted.
        if (132 == variableId) {
            setHighlighted((Boolean) variable);
            return true;
        }
        if (148 == variableId) {
            setText((CharSequence) variable);
            return true;
        }
        return false;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(132);
        i();
    }

    public final void setText(CharSequence text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(148);
        i();
    }
}
