/*
 * Binds an emotion chip that pairs a Lottie animation with a label. setState stores the emotion in
 * both state fields, ORs in bit 1 and requests a rebind. executeBindings takes the animation
 * resource from the emotion itself and picks the label's string resource by the emotion's ordinal.
 * A null emotion zeroes both resources, and an ordinal outside 1 to 6 zeroes only the label's.
 */
package app.ui.binding2;

import binding.BindingRef;
import navigation.NavigationUi;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.bible.Emotion;

import com.airbnb.lottie.LottieAnimationView;


public final class LottieTextBinding extends BindingRef {

    /**
     * This is the resource value executeBindings falls back to when no emotion or no matching
     * ordinal gives one.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final LottieAnimationView animationView;
    public final TextView label;
    public Emotion state;
    /** The root, the animation and the emotion under the names the chips' state collector (app.ui.TabSelectionCoroutine) reads. */
    public final View root;
    public final LottieAnimationView lottie;
    public Emotion emotion;
    /**
     * Bit 1 marks a state change and bit 2 a full bind. The constructor first sets every bit, then
     * invalidateAll replaces them with 2.
     */
    public long dirtyFlags;

    public LottieTextBinding(View view) {
        super(0, view, null);

        Object[] objArr = mapBindings(view, 3, null, null);

        this.animationView = (LottieAnimationView) objArr[1];
        this.root = view;
        this.lottie = this.animationView;
        this.dirtyFlags = -1L;
        this.animationView.setTag(null);

        ((LinearLayoutCompat) objArr[0]).setTag(null);

        this.label = (TextView) objArr[2];
        this.label.setTag(null);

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

        int textRes;
        int lottieRes;
        Emotion state = this.state;
        // Bits 1 or 2 (3) recompute both resources. For example, an emotion with ordinal 0 still
        // gets its own animation resource but falls to the default, so the label resource is ZERO.
        if ((flags & 3) != 0 && state != null) {
            lottieRes = state.getAnimationRes();
            switch (state.ordinal()) {
                case 1:
                    textRes = 2132017726;
                    break;
                case 2:
                    textRes = 2132017750;
                    break;
                case 3:
                    textRes = 2132017712;
                    break;
                case 4:
                    textRes = 2132017722;
                    break;
                case 5:
                    textRes = 2132017742;
                    break;
                case 6:
                    textRes = 2132017757;
                    break;
                default:
                    textRes = ZERO;
                    break;
            }
        } else {
            textRes = ZERO;
            lottieRes = ZERO;
        }
        // The animation and the label are always rebound together, even with zero resources when
        // the state is null.
        if ((flags & 3) != 0) {
            animation.AnimationBinder.setLottieAnimation(this.animationView, lottieRes, null, null, null, null, null, null);
            NavigationUi.setTextRes(this.label, textRes);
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
        synchronized (this) {
            // Bit 2 alone is enough, because the only branch in executeBindings tests 3, which
            // includes it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable 121 is accepted. The value is cast to Emotion, so a null clears the chip
        // and any other type throws ClassCastException.
        if (121 != variableId) {
            return false;
        }
        setState((Emotion) obj);
        return true;
    }

    public final void setState(Emotion emotion) {
        this.state = emotion;
        this.emotion = emotion;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }
}
