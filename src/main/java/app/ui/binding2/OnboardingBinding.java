/*
 * Binds an onboarding page: a background view, a circular photo, a pager and the root layout, with
 * the photo tint chosen by whether the content category matches two show flags. The four setters
 * store a value and set bit 1 (background), 2 (show devotion), 4 (show prayer) or 8 (category);
 * invalidateAll sets bit 16. executeBindings recomputes the match on any of bits 2, 4, 8 or 16. It
 * applies fixed sizing, shape and pager settings on bit 16, the root background on bits 1 or 16,
 * and the photo tint on the match mask.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import content.ContentCategory;
import image.ImageBindingAdapter;
import logic.BoolOps;
import shape.ShapeType;
import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class OnboardingBinding extends NightPrayerFragment3 {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    private final ViewPager2 pager;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three views with these ids go to slots 4, 5 and 6.
        sViewsWithIds.put(2131362054, 4);
        sViewsWithIds.put(2131362692, 5);
        sViewsWithIds.put(2131362259, 6);
    }

    public OnboardingBinding(View view) {
        this(view, BindingRef.mapBindings(view, 7, null, sViewsWithIds));
    }

    private OnboardingBinding(View view, Object[] mapBindings) {
        super(null, view, (View) mapBindings[2], (View) mapBindings[4], (PageIndicatorView) mapBindings[6], (ImageView) mapBindings[3], (ImageView) mapBindings[5], (ViewPager2) mapBindings[1]);
        // The base binding's pager under the name this binding reads it by.
        this.pager = this.viewPager;
        // -1 marks all bits pending until invalidateAll sets the mask to 16.
        this.mDirtyFlags = -1L;
        this.bg.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.photo.setTag(null);
        this.pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean matchesCategory;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int backgroundRes = this.backgroundRes;
        boolean showDevotion = this.showDevotion;
        boolean showPrayer = this.showPrayer;
        ContentCategory contentCategory = this.category;
        // 30 is 2 + 4 + 8 + 16, so a change to either show flag or the category, or a full rebind,
        // recomputes the match.
        if ((30 & dirtyFlags) != 0) {
            boolean isDevotion;
            boolean isPrayer;
            // A null category counts as neither devotion nor prayer, and both false values go into
            // the comparisons.
            if (contentCategory != null) {
                isDevotion = contentCategory == ContentCategory.DEVOTION;
                isPrayer = contentCategory == ContentCategory.PRAYER;
            } else {
                isDevotion = false;
                isPrayer = false;
            }
            // The match holds only when BoolOps.and accepts both per-category comparisons
            // together.
            matchesCategory = BoolOps.and(BoolOps.matches(isDevotion, showDevotion), BoolOps.matches(isPrayer, showPrayer));
            if ((dirtyFlags & 30) != 0) {
                // Extra flag bits select the photo tint below
                if (matchesCategory) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            matchesCategory = false;
        }
        int sizeRes;
        int photoBackground;
        // Bit 16 alone fills the fixed size and photo background; they are 0 otherwise and are not
        // read.
        if ((16 & dirtyFlags) != 0) {
            sizeRes = 2131165283;
            photoBackground = 2131100489;
        } else {
            sizeRes = 0;
            photoBackground = 0;
        }
        int photoTint = 0;
        // Within the 30 mask, a match always carries bit 64 and picks the first tint, and a
        // mismatch carries 32 and picks the second, so photoTint is never left 0 here.
        if ((dirtyFlags & 30) != 0) {
            if (matchesCategory) {
                if ((dirtyFlags & 64) != 0) {
                    photoTint = 2131100490;
                }
            } else if ((dirtyFlags & 32) != 0) {
                photoTint = 2131100491;
            }
        }
        if ((16 & dirtyFlags) != 0) {
            ViewPropertyBinder.bind(this.bg,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null,
                    Integer.valueOf(sizeRes), null, Integer.valueOf(16),
                    null, null, null,
                    Boolean.TRUE, null, null);
            AnimationBinder.bind(this.photo, Boolean.TRUE, null, null, null, ShapeType.OVAL, Integer.valueOf(photoBackground),
                    null, null, null, null, null,
                    null, null, null, null, null);
            // The offscreen page limit of 1 is set once per full rebind, not on every pass.
            this.pager.setOffscreenPageLimit(1);
        }
        // 17 is background bit 1 plus full-rebind bit 16.
        if ((17 & dirtyFlags) != 0) {
            // backgroundRes fills the seventh argument; it is 0 until setBackgroundRes is called.
            AnimationBinder.bind(this.mboundView0, null, null, null, null, null, null, Integer.valueOf(backgroundRes),
                    null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 30) != 0) {
            ImageBindingAdapter.setImageTint(this.photo, photoTint);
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
            // Only 16 is set, but every mask above includes 16, so a full rebind reapplies each
            // output.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id goes to its setter; Integer and Boolean values are unboxed, so a null value
        // throws.
        if (133 == variableId) {
            setBackgroundRes((Integer) variable);
            return true;
        }
        if (15 == variableId) {
            setShowDevotion((Boolean) variable);
            return true;
        }
        if (17 == variableId) {
            setShowPrayer((Boolean) variable);
            return true;
        }
        if (173 != variableId) {
            return false;
        }
        setCategory((ContentCategory) variable);
        return true;
    }

    @Override
    public final void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public final void setCategory(ContentCategory contentCategory) {
        this.category = contentCategory;
        synchronized (this) {
            // Category bit 8 lies only in the 30 mask, so it changes the tint but not the sizing
            // or the background.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void setShowDevotion(boolean showDevotion) {
        this.showDevotion = showDevotion;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setShowPrayer(boolean showPrayer) {
        this.showPrayer = showPrayer;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
