/*
 * Binds a pager control bar: a ViewPager2, an animation view, previous and next buttons, a counter
 * text and a page indicator, all held in the base class, plus an outer frame and an inner layout
 * kept here. Five setters each store one boolean or the page mode and set one dirty bit (1, 2, 4,
 * 8, 16); invalidateAll sets bit 64. executeBindings derives the buttons' enabled state and the
 * counter text from the page mode, and the animation view's activated state from three boolean
 * fields. It applies fixed styling and an offscreen page limit of 4 only on the setup pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import kotlin.collections.ArraysKt;
import animation.AnimationBinder;
import image.ImageBindingAdapter;
import iv.dradatia.R;
import logic.BoolOps;
import navigation.NavigationUi;
import pages.PageMode;
import viewprops.ViewPropertyBinder;
import listener.ListenerHolder;

public final class PagerControlsBinding extends PlayerControlsBinding3 {
    /**
     * Only the page indicator has no binding expression; it is mapped to slot 7.
     */
    public static final SparseIntArray VIEW_IDS;
    public final FrameLayout frame;
    public long dirtyFlags;
    public final ConstraintLayout layout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.pageIndicator, 7);
    }

    public PagerControlsBinding(View view) {
        this(view, binding.BindingRef.mapBindings(view, 8, null, VIEW_IDS));
    }

    private PagerControlsBinding(View view, Object[] bindings) {
        // Slots 1 and 3 to 7 go to the base class in constructor order; slots 0 and 2 become this
        // class's frame and layout.
        super(null, view, (LottieAnimationView) bindings[3], (PageIndicatorView) bindings[7], (ImageView) bindings[6], (TextView) bindings[4], (ImageView) bindings[5], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1L;
        this.animation.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frame = frameLayout;
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.layout = constraintLayout;
        constraintLayout.setTag(null);
        this.prevButton.setTag(null);
        this.counter.setTag(null);
        this.nextButton.setTag(null);
        this.pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Passed twice to the previous button's view properties on the setup pass.
        Integer spacing = 20;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean autoPlay = this.autoPlay;
        boolean hasNext = this.hasNext;
        boolean muted = this.muted;
        boolean hasPrevious = this.hasPrevious;
        PageMode mode = this.playMode;
        int noCounterText = 0;
        int counterColor;
        int counterDimen;
        int buttonTint;
        int counterAttr;
        // Bit 64 is only set by invalidateAll and covers the one-time setup.
        if ((flags & 64) != 0) {
            counterColor = 2131100510;
            counterDimen = 2131165286;
            buttonTint = 2131100519;
            counterAttr = 2130968913;
        } else {
            counterColor = 0;
            counterDimen = 0;
            buttonTint = 0;
            counterAttr = 0;
        }
        // Mask 78 is bits 2, 4, 8 and 64; the activated state comes from BoolOps.and over the
        // muted, hasPrevious and hasNext fields.
        boolean animationActivated = (flags & 78) != 0 ? BoolOps.and(muted, hasPrevious, hasNext) : false;
        // Mask 81 is bits 1, 16 and 64, the inputs that can change the counter text.
        long modeFlags = flags & 81;
        boolean notLast;
        boolean notFirst;
        if (modeFlags != 0) {
            // notLast holds when the mode's ordinal is below the last index of PageMode.values();
            // a null mode counts as last.
            if (mode != null && mode.ordinal() < ArraysKt.getLastIndex(PageMode.values())) {
                notLast = true;
            } else {
                notLast = false;
            }
            // Bits 256 and 128 record which branch the counter text takes.
            if (notLast) {
                flags |= 256;
            } else {
                flags |= 128;
            }
            // The ordinal test runs only when the mode bit or the setup bit is set; a change to
            // bit 1 alone leaves notFirst false.
            if ((flags & 80) != 0 && mode != null && mode.ordinal() > 0) {
                notFirst = true;
            } else {
                notFirst = false;
            }
        } else {
            notLast = false;
            notFirst = false;
        }
        long notLastFlags = flags & 256;
        boolean writeMode;
        // Bit 256 means the mode is not last, and only then is the autoPlay field checked; bit
        // 1024 is set when BoolOps.and of the WRITE test and a false autoPlay returns true, and
        // bit 512 otherwise.
        if (notLastFlags != 0) {
            boolean isWrite = mode != null && mode == PageMode.WRITE;
            boolean notAutoPlay = !autoPlay;
            writeMode = BoolOps.and(isWrite, notAutoPlay);
            if (writeMode) {
                flags |= 1024;
            } else {
                flags |= 512;
            }
        } else {
            writeMode = false;
        }
        // Worked case: a null mode sets bit 128 and the counter shows the first constant; a
        // non-last mode with writeMode true sets 256 and 1024 and shows the third; a non-last mode
        // with writeMode false sets 256 and 512 and shows the second.
        int lastPageText = (flags & 128) != 0 ? 2132017711 : 0;
        int pageText = (flags & 512) != 0 ? 2132017732 : 0;
        int writePageText = (flags & 1024) != 0 ? 2132017746 : 0;
        if ((flags & 256) != 0) {
            if (writeMode) {
                pageText = writePageText;
            }
        } else {
            pageText = 0;
        }
        boolean counterChanged = (flags & 81) != 0;
        // When none of bits 1, 16 and 64 is set, counterText stays 0 and the counter is not
        // rebound.
        int counterText = counterChanged ? notLast ? pageText : lastPageText : noCounterText;
        if ((flags & 78) != 0 && android.os.Build.VERSION.SDK_INT >= 11) {
            this.animation.setActivated(animationActivated);
        }
        if ((flags & 64) != 0) {
            Boolean enabled = Boolean.TRUE;
            ViewPropertyBinder.bind(this.layout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, enabled, null, null, null);
            ViewPropertyBinder.bind(this.prevButton, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, spacing, null, null, null, null, null, null, spacing, null, null, null, null, null, null);
            AnimationBinder.bind(this.prevButton, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.prevButton, Integer.valueOf(buttonTint));
            AnimationBinder.bind(this.counter, enabled, null, Integer.valueOf(counterColor), null, null, Integer.valueOf(counterAttr), null, null, Integer.valueOf(counterDimen), null, null, null, null, null, null, null);
            AnimationBinder.bind(this.nextButton, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.nextButton, Integer.valueOf(buttonTint));
            // Applied once per invalidateAll; later passes leave it alone.
            this.pager.setOffscreenPageLimit(4);
        }
        // Mask 80 is the mode bit plus the setup bit: the previous button follows notLast and the
        // next button follows notFirst, for both the enabled and the activated state.
        if ((flags & 80) != 0) {
            this.prevButton.setEnabled(notLast);
            this.nextButton.setEnabled(notFirst);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.prevButton.setActivated(notLast);
                this.nextButton.setActivated(notFirst);
            }
        }
        if (counterChanged) {
            NavigationUi.bindText(this.counter, null, Integer.valueOf(counterText), null, null);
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
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 69, 5, 186 and 180 unbox a Boolean, so their value must be non-null; 59 takes a
        // PageMode, which may be null.
        if (69 == i) {
            setMuted((Boolean) obj);
            return true;
        } else if (5 == i) {
            setAutoPlay(((Boolean) obj).booleanValue());
            return true;
        } else if (186 == i) {
            setHasNext(((Boolean) obj).booleanValue());
            return true;
        } else if (180 == i) {
            setHasPrevious(((Boolean) obj).booleanValue());
            return true;
        } else if (59 == i) {
            setPlayMode((PageMode) obj);
            return true;
        } else if (88 != i) {
            return false;
        } else {
            // Accepted but not used by this layout.
            ListenerHolder listeners = (ListenerHolder) obj;
            return true;
        }
    }

    @Override
    public final void setAutoPlay(boolean z) {
        this.hasNext = z;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Bit 16 reaches the button state, the notFirst test and the counter text.
     */
    @Override
    public final void setPlayMode(PageMode mode) {
        this.playMode = mode;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setMuted(boolean z) {
        this.autoPlay = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    /**
     * Bit 8 only affects the animation view's activated state.
     */
    @Override
    public final void setHasPrevious(boolean z) {
        this.hasPrevious = z;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(180);
        requestRebind();
    }

    @Override
    public final void setHasNext(boolean z) {
        this.muted = z;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(186);
        requestRebind();
    }
}
