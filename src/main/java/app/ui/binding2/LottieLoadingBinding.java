/*
 * Binds a loading screen made of a frame, a text view and a Lottie animation view, applying fixed
 * sizing once per full rebind. The constructor maps three views, passes the animation view to the
 * base class and clears the tags. invalidateAll sets bit 1. When that bit is set, executeBindings
 * sends one size value to two parameters of ViewPropertyBinder for the text view. There are no
 * bindable variables, so setVariable accepts any id.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import viewprops.ViewPropertyBinder;

public final class LottieLoadingBinding extends AnimatedIconBinding {
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id goes to slot 2, which becomes the animation view.
        sViewsWithIds.put(2131362300, 2);
    }

    public LottieLoadingBinding(View view) {
        this(view, BindingRef.mapBindings(view, 3, null, sViewsWithIds));
    }

    private LottieLoadingBinding(View view, Object[] mapBindings) {
        super(null, view, (LottieAnimationView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // sizeRes is 0 when bit 1 is clear, but it is read only inside the same check below.
        int sizeRes = (dirtyFlags & 1) != 0 ? 2131165307 : 0;
        if ((dirtyFlags & 1) != 0) {
            // The same size value fills two parameters, with 32 and TRUE in later positions; all
            // other arguments are null.
            ViewPropertyBinder.bind(this.mboundView1, Integer.valueOf(sizeRes),
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    Integer.valueOf(sizeRes),
                    null, null, null, null, null, null, null,
                    32, null, null, Boolean.TRUE, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so callers treat each variable as
        // handled.
        return true;
    }
}
