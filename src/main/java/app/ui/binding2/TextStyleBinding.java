/*
 * Applies a text, a font family and a font size to one TextView, falling back to Lato when the
 * family is null and to 16 when the size is 0. Setters set bits 1 (text), 2 (family) and 4 (size);
 * bit 8 marks a full pass and is set only by f. The constructor neither calls f nor sets
 * mDirtyFlags, so the flags start at 0 and nothing is pending until a setter or f runs. b writes
 * the text for bit 1 or 8 and restyles for bit 2, 4 or 8.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import app.font.TextFont;
import navigation.NavigationUi;

public final class TextStyleBinding extends BindingRef {
    public TextFont mFontFamily;
    public float mFontSize;
    public CharSequence mText;
    public long mDirtyFlags;
    public final TextView textView;

    public TextStyleBinding(DataBindingComponent bindingComponent, View view, TextView textView2) {
        super(0, view, bindingComponent);
        this.textView = textView2;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        i();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        // Id 30 takes a CharSequence, id 159 a TextFont, and id 161 a Float that is unboxed, so a
        // null size throws; other ids return false.
        if (30 == variableId) {
            setText((CharSequence) variable);
        } else if (159 == variableId) {
            setFontFamily((TextFont) variable);
        } else if (161 != variableId) {
            return false;
        } else {
            setFontSize(((Float) variable).floatValue());
        }
        return true;
    }

    public void setText(CharSequence Text) {
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(30);
        i();
    }

    public void setFontFamily(TextFont FontFamily) {
        this.mFontFamily = FontFamily;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        a(159);
        i();
    }

    public void setFontSize(float FontSize) {
        this.mFontSize = FontSize;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        a(161);
        i();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence text = this.mText;
        TextFont fv = this.mFontFamily;
        float floatLoaded = this.mFontSize;
        // Mask 14 covers family, size or a full pass; font and size are always applied together,
        // because either one may need its default.
        long styleFlags = j & 14;
        float f = 0.0F;
        int fontFamily = 0;
        boolean useDefaultSize;
        boolean useDefaultFont;
        if (styleFlags != 0) {
            useDefaultFont = fv == null;
            useDefaultSize = floatLoaded == 0.0F;
            if (styleFlags != 0) {
                // Bits 128/64 and 32/16 only mark the chosen branches in the local j; the later
                // masks 14 and 9 do not include them.
                j = useDefaultFont ? j | 128 : j | 64;
            }
            if ((j & 14) != 0) {
                j = useDefaultSize ? j | 32 : j | 16;
            }
        } else {
            useDefaultSize = false;
            useDefaultFont = false;
        }
        long bindFlags = j & 14;
        if (bindFlags != 0) {
            // Example: setFontSize(0f) with no family set gives size 16.0 with Lato's font family,
            // while setFontSize(12f) with GENTIUM_BASIC keeps both values.
            if (useDefaultSize) {
                floatLoaded = 16.0F;
            }
            if (useDefaultFont) {
                fv = TextFont.LATO;
            }
            if (fv != null) {
                fontFamily = fv.fontFamily();
            }
            f = floatLoaded;
        }
        // Mask 9 is the text bit or a full pass, so changing only the size or the family leaves
        // the text untouched.
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if (bindFlags != 0) {
            NavigationUi.setTextStyle(this.textView, null, null, fontFamily, null, null, f, null, null);
        }
    }
}
