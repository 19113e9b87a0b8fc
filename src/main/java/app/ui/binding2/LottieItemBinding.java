/*
 * Binds a list item to five variables: a Lottie animation, label, subtitle and value text, and a
 * click listener on the ConstraintLayout root. Each variable has its own bit in mDirtyFlags (1
 * animation config, 2 subtitle, 4 label, 8 value, 16 listener), and 32 marks the first pass. b
 * pairs each variable bit with 32, so every view is written on the first pass and afterwards only
 * when its own variable changes. The constructor takes the four child views from slots 1 to 4 and
 * the root from slot 0 before calling f.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import animation.AnimationBinder;
import shape.ShapeType;
import navigation.NavigationUi;
import blueprint.extension.ValueHolder;

public final class LottieItemBinding extends BindingRef {
    public View.OnClickListener mClickListener;
    public ValueHolder mAnimationConfig;
    public String mLabel;
    public String mSubtitle;
    public String mValue;
    public final TextView labelText;
    public final LottieAnimationView lottieView;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final TextView subtitleText;
    public final TextView valueText;

    public LottieItemBinding(View view) {
        // Five view slots, with no included layouts and no extra id map.
        this(view, BindingRef.h(view, 5, null, null));
    }

    // The layout's views are looked up before the superclass constructor runs.
    private LottieItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.labelText = (TextView) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[4];
        this.subtitleText = (TextView) bindings[2];
        this.valueText = (TextView) bindings[3];
        // Every bit is set here; the closing call to f then replaces the flags with the first-pass
        // bit 32.
        this.mDirtyFlags = -1;
        this.labelText.setTag(null);
        this.lottieView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        k(view);
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 32;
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
        // Id 4 is stored inline rather than through a setter. Unknown ids return false, and a
        // value of the wrong type fails its cast.
        if (4 == variableId) {
            this.mAnimationConfig = (ValueHolder) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            a(4);
            i();
        } else if (61 == variableId) {
            setSubtitle((String) variable);
        } else if (82 == variableId) {
            setLabel((String) variable);
        } else if (117 == variableId) {
            setValue((String) variable);
        } else if (114 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        a(61);
        i();
    }

    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        a(82);
        i();
    }

    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        a(114);
        i();
    }

    public final void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        a(117);
        i();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ValueHolder valueHolderLoaded = this.mAnimationConfig;
        String stringLoaded = this.mSubtitle;
        String stringLoaded2 = this.mLabel;
        String stringLoaded3 = this.mValue;
        View.OnClickListener clkLsnr = this.mClickListener;
        // Each mask is a variable bit plus 32. For example, the label mask 36 is 4 | 32, so a pass
        // after setLabel alone (j = 4) updates only labelText.
        long animationFlags = 33 & j;
        long subtitleFlags = 34 & j;
        long labelFlags = 36 & j;
        long valueFlags = 40 & j;
        long clickFlags = 48 & j;
        long initFlags = j & 32;
        // This color resource feeds only the first-pass styling of labelText, so it stays 0 on
        // other passes.
        int intLoaded = initFlags != 0 ? 2131100489 : 0;
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText, stringLoaded2);
        }
        if (initFlags != 0) {
            AnimationBinder.bindAttributes(this.labelText, null, null, null, null, ShapeType.OVAL, null, null, null, null, null, null, intLoaded, null, 1, null, null);
            NavigationUi.setTextStyle(this.subtitleText, null, null, null, null, 22, null, null, null);
        }
        if (animationFlags != 0) {
            LottieAnimationView lottie = this.lottieView;
            // The holder's dispatcher is invoked with the Lottie view on the first pass and each
            // time id 4 is set.
            valueHolderLoaded.dispatcher.invoke(lottie);
        }
        if (clickFlags != 0) {
            this.mboundView0.setOnClickListener(clkLsnr);
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, stringLoaded);
        }
        if (valueFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText, stringLoaded3);
        }
    }
}
