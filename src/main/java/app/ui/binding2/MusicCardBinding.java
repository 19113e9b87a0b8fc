/*
 * Binds a music card layout made of two card shapes, a divider, title and subtitle text, a
 * ViewPager2 and an included ad wrapper binding. Three setters feed it, each ORing one bit into
 * mDirtyFlags (font size 0x2, music style 0x4, card view 0x8). f() sets 0x10, which appears in
 * every mask b() tests, so a full reset rewrites everything and also invalidates the ad wrapper.
 * b() snapshots and clears the flags, derives the values each dirty group needs, writes the views,
 * and ends by running the wrapper's pending bindings; e() reports pending work from this binding
 * or from the wrapper.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import iv.dradatia.model.MusicContentStyle;

import adbinding.EpoxyAdWrapperBinding;
import playback.PlaybackState;
import animation.AnimationBinder;
import navigation.NavigationUi;
import app.facebook.util.ViewVisibilityAdapter;

public final class MusicCardBinding extends MusicCardBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View divider;
    public final EpoxyAdWrapperBinding adWrapper;

    public long mDirtyFlags = -1L;


    static {
        // Thirteen slots: the include named epoxy_ad_wrapper inside view 0 is placed in slot 7,
        // the slot the constructor casts to EpoxyAdWrapperBinding.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"epoxy_ad_wrapper"}, new int[]{7}, new int[]{2131558486});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 8 to 12; slots 9, 10 and 11 become the three animation
        // views and slot 8 the progress view.
        sViewsWithIds.put(2131362695, 8);
        sViewsWithIds.put(2131362388, 9);
        sViewsWithIds.put(2131362386, 10);
        sViewsWithIds.put(2131362389, 11);
        sViewsWithIds.put(2131362299, 12);
    }

    public MusicCardBinding(View root) {
        // The count 13 matches the slots 0 to 12 filled by sIncludes and sViewsWithIds.
        this(root, BindingRef.h(root, 13, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private MusicCardBinding(View root, Object[] views) {
        // The argument order fixes the mapping: for example, slot 6 becomes leftCard, slot 4
        // rightCard and slot 10 leftAnimation.
        super(null, root,
                (View) views[6],
                (View) views[4],
                (TextView) views[3],
                (LottieAnimationView) views[10],
                (LottieAnimationView) views[9],
                (LottieAnimationView) views[11],
                (TextView) views[2],
                (ViewPager2) views[1]);
        leftCard.setTag(null);
        rightCard.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        adWrapper = (EpoxyAdWrapperBinding) views[7];
        if (adWrapper != null) {
            setContainedBinding(adWrapper);
        }
        divider = (View) views[5];
        progressView = (View) views[8];
        divider.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        pager.setTag(null);
        k(root);
        f();
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        // The included wrapper is invalidated together with this binding's own flags.
        adWrapper.invalidateAll();
        i();
    }

    @Override
    public void j(LifecycleOwner lifecycleOwner) {
        super.j(lifecycleOwner);
        // Passes the same lifecycle owner on to the included wrapper after this binding has taken
        // it.
        adWrapper.j(lifecycleOwner);
    }

    @Override
    public boolean l(int variableId, Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            // Stored without setting a dirty bit or calling i(), and b() never reads it.
            mPlayerState = (PlaybackState) variable;
        } else if (92 == variableId) {
            // The Float is unboxed for setFontSize, so a null value throws NullPointerException.
            setFontSize((Float) variable);
        } else if (31 == variableId) {
            this.setMusicStyle((MusicContentStyle) variable);
        } else if (185 == variableId) {
            this.setCardView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMusicStyle(MusicContentStyle musicStyle) {
        mMusicStyle = musicStyle;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        a(31);
        i();
    }

    @Override
    public void setFontSize(float fontSize) {
        mFontSize = fontSize;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        a(92);
        i();
    }

    @Override
    public void setCardView(View cardView) {
        mCardView = cardView;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        a(185);
        i();
    }

    @Override
    public void b() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float fontSize = mFontSize;
        MusicContentStyle musicStyle = mMusicStyle;
        View cardView = mCardView;
        int cardColorRes = 0;
        int radiusRes = 0;
        int dividerColorAttr = 0;
        int titleResId = 0;
        int subtitleResId = 0;
        long _dirtyFlags_4 = dirtyFlags & 0x10L;
        if (_dirtyFlags_4 != 0) {
            cardColorRes = 2131100493;
            radiusRes = 2131165286;
            dividerColorAttr = 2130968913;
        }
        // Each mask pairs one setter's bit with the 0x10 reset bit; for example, flags 0x2 from
        // setFontSize run only the alpha binding, while 0x10 runs all four groups.
        long _dirtyFlags_1 = dirtyFlags & 0x12L;
        long _dirtyFlags_2 = dirtyFlags & 0x14L;
        if (_dirtyFlags_2 != 0) {
            // With a null style both resource ids stay 0 and are still passed to setTextRes.
            if (musicStyle != null) {
                titleResId = musicStyle.titleSrc;
                subtitleResId = musicStyle.descriptionSrc;
            }
        }
        long _dirtyFlags_3 = dirtyFlags & 0x18L;
        boolean visible = false;
        if (_dirtyFlags_3 != 0) {
            // True while no card view is set, and the value is handed to the wrapper as
            // setCardEmpty; setting a view makes it false.
            visible = (cardView == null);
        }
        if (_dirtyFlags_4 != 0) {
            AnimationBinder.bindShape(
                    this.leftCard,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    -536870912,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            AnimationBinder.bindShape(
                    this.rightCard,
                    null,
                    null,
                    null,
                    null,
                    null,
                    cardColorRes,
                    null,
                    null,
                    radiusRes,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            AnimationBinder.bindShape(
                    this.divider,
                    null,
                    null,
                    null,
                    null,
                    null,
                    dividerColorAttr,
                    null,
                    null,
                    radiusRes,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            // Set only on the full reset, together with the fixed shapes above.
            pager.setOffscreenPageLimit(2);
        }

        if (_dirtyFlags_3 != 0) {
            adWrapper.setCardView(cardView);
            adWrapper.setCardEmpty(visible);
        }
        if (_dirtyFlags_1 != 0) {
            ViewVisibilityAdapter.bindAlpha(divider, fontSize, null);
        }
        if (_dirtyFlags_2 != 0) {
            NavigationUi.setTextRes(titleView, titleResId);
            NavigationUi.setTextRes(subtitleView, subtitleResId);
        }
        // Runs on every pass, even when none of this binding's bits touched the wrapper.
        adWrapper.executePendingBindings();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included wrapper counts as pending here, so e() stays true until
        // both are clear.
        if (adWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
