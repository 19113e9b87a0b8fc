/*
 * Drives a paged check-in screen from a CheckInState, a PageSource and four booleans. Setters
 * record their change under the object lock, notify the variable id and request a rebind.
 * invalidateAll instead sets the full-rebind bit, whose pass also applies fixed styling, and the
 * constructor calls it so that the first pass draws everything. executeBindings works on a
 * snapshot of the flags and adds derived bits 256 to 2048 to that local copy only. It uses them to
 * pick one of three title labels from the stage and the result of resolvePair.
 */
package app.ui.binding2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.imagepipeline.nativecode.BindingConversions;
import com.rd.PageIndicatorView;

import animation.AnimationBinder;
import binding.BindingRef;
import checkin.CheckInUtils;
import kotlin.collections.ArraysKt;
import app.bible.CheckInState;
import image.ImageBindingAdapter;
import listener.ListenerHolder;
import onboarding.PageSource;
import navigation.NavigationUi;
import viewprops.ViewPropertyBinder;

/**
 * Binds the check-in pager screen; each setter marks a dirty bit and executeBindings
 * recomputes only the views whose bits are set.
 */
public final class AmenEmotionBinding extends OnboardingBinding4 {

    /**
     * Maps one layout view id to slot 7 of the bindings array, the slot the constructor casts to
     * PageIndicatorView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final ConstraintLayout constraintRoot;
    // Bits: 1 pageData, 2 showArrow, 4 pageSource, 8 playing, 16 loading, 32 showIndicator, 128 full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362259, 7);
    }

    /**
     * mapBindings fills an eight-slot array (indexes 0 to 7) from the inflated view. Slot 7 comes
     * from sViewsWithIds, and the others go to the base class or are kept as fields here.
     */
    public AmenEmotionBinding(@NonNull View view) {
        this(view, BindingRef.mapBindings(view, 8, null, sViewsWithIds));
    }

    private AmenEmotionBinding(View view, Object[] bindings) {
        super(null, view, (LottieAnimationView) bindings[3], (PageIndicatorView) bindings[7], (ImageView) bindings[6], (TextView) bindings[4], (ImageView) bindings[5], (ViewPager2) bindings[1]);
        // -1 marks every bit, but invalidateAll at the end replaces it with 128. The first
        // executeBindings therefore sees only the full-rebind bit, which every mask it tests
        // includes.
        this.mDirtyFlags = -1L;
        // Each captured view's tag is reset to null once the bindings array has located it.
        this.lottieView.setTag((Object) null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag((Object) null);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag((Object) null);
        this.startIcon.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.arrowView.setTag((Object) null);
        this.pager.setTag((Object) null);
        this.bindRoot(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Integer spacing = 20;
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setter on another thread either lands
        // before the snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        @Nullable
        CheckInState pageData = this.pageData;
        boolean showArrow = this.showArrow;
        @Nullable
        PageSource pageSource = this.pageSource;
        boolean playing = this.playing;
        boolean loading = this.loading;
        boolean showIndicator = this.showIndicator;
        int titleRes;
        int startIconResId;
        int tintColorRes;
        int backgroundAttr;
        // These resource and attribute ids are applied only on a full rebind; in any other pass
        // they stay 0 and the block that uses them is skipped.
        if ((dirtyFlags & 128L) != 0L) {
            titleRes = 2131100510;
            startIconResId = 2131165286;
            tintColorRes = 2131100519;
            backgroundAttr = 2130968913;
        } else {
            titleRes = 0;
            startIconResId = 0;
            tintColorRes = 0;
            backgroundAttr = 0;
        }

        // 133 is 128|4|1: the next-button state and title visibility depend on pageData and
        // pageSource.
        long dataFlags = dirtyFlags & 133L;
        // 178 is 128|32|16|2. Only when one of these bits is set is resolveFlags called; otherwise
        // the value stays false and the lottie view is not touched.
        boolean isLottieActive = (dirtyFlags & 178L) != 0L ? CheckInUtils.resolveFlags(showIndicator, showArrow, loading) : false;
        boolean isNextEnabled;
        boolean hasNextStage;
        boolean isVisibleTitle;
        boolean isPreviousEnabled;
        // 141 is 128|8|4|1, the union of the masks tested inside, so the whole block is skipped
        // when none of them changed.
        if ((dirtyFlags & 141L) != 0L) {
            if (dataFlags != 0L) {
                boolean isAmenStage;
                // With a null pageSource, both the next button and the amen flag are false.
                if (pageSource != null) {
                    isAmenStage = pageSource == PageSource.AMEN;
                    // pageData must not be null whenever pageSource is set, because this check
                    // fails on null before isAll is called.
                    Intrinsics.checkNotNullParameter(pageData, "checkInEmotion");
                    // Next is disabled on the EMOTION stage once pageData.isAll() is true, and on
                    // the last declared PageSource constant, whose ordinal equals the last index
                    // of values().
                    if (pageSource == PageSource.EMOTION && pageData.isAll()
                            || pageSource.ordinal() >= ArraysKt.getLastIndex(PageSource.values())) {
                        isNextEnabled = false;
                    } else {
                        isNextEnabled = true;
                    }
                } else {
                    isNextEnabled = false;
                    isAmenStage = false;
                }
                isVisibleTitle = CheckInUtils.resolveVisible(isAmenStage, isNextEnabled);
            } else {
                isNextEnabled = false;
                isVisibleTitle = false;
            }

            // 140 is 128|8|4; the label choice is recomputed when pageSource or bit 8 changes.
            long sourceFlags = dirtyFlags & 140L;
            if (sourceFlags != 0L) {
                // hasNextStage is true for every constant except the last, and a null pageSource
                // counts as having no next stage.
                hasNextStage = pageSource != null && pageSource.ordinal() < ArraysKt.getLastIndex(PageSource.values());
                if (sourceFlags != 0L) {
                    if (hasNextStage) {
                        // 512 means a next-stage label is needed and 256 means the last-stage
                        // label. These bits exist only in this local copy of the flags and steer
                        // the label selection below.
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            } else {
                hasNextStage = false;
            }

            // 132 is 128|4: the back button depends only on pageSource and is enabled for every
            // stage after the first, that is, for ordinal above 0.
            if ((dirtyFlags & 132L) != 0L && pageSource != null) {
                isPreviousEnabled = pageSource.ordinal() > 0;
            } else {
                isPreviousEnabled = false;
            }
        } else {
            isNextEnabled = false;
            hasNextStage = false;
            isPreviousEnabled = false;
            isVisibleTitle = false;
        }

        // Only when a next stage exists does the code choose between the write label and the plain
        // next label.
        long writeFlags = dirtyFlags & 512L;
        boolean isWriteLabel;
        if (writeFlags != 0L) {
            boolean isWriteStage = pageSource != null && pageSource == PageSource.WRITE;
            boolean isNotPlaying = !playing;
            // resolvePair combines being on the WRITE stage with not playing. A true result sets
            // bit 2048 for the write label, and a false one sets bit 1024 for the next label.
            isWriteLabel = CheckInUtils.resolvePair(isWriteStage, isNotPlaying);
            if (writeFlags != 0L) {
                if (isWriteLabel) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        } else {
            isWriteLabel = false;
        }

        // Each label id is non-zero only when its derived bit is set. Whenever the 140 mask fires,
        // exactly one of 256, 1024 and 2048 is set, so exactly one label is picked.
        int lastStageLabelRes = (dirtyFlags & 256L) != 0L ? 2132017711 : 0;
        int nextLabelRes = (dirtyFlags & 1024L) != 0L ? 2132017732 : 0;
        int writeLabelRes = (dirtyFlags & 2048L) != 0L ? 2132017746 : 0;
        // When the write label was chosen it replaces the next label; without bit 512 the next
        // label is cleared.
        if ((dirtyFlags & 512L) != 0L) {
            if (isWriteLabel) {
                nextLabelRes = writeLabelRes;
            }
        } else {
            nextLabelRes = 0;
        }

        long labelFlags = dirtyFlags & 140L;
        // Example: on a middle stage with resolvePair false, bits 512 and 1024 are set and
        // labelResId is the next label id. On the last stage only 256 is set, so the last-stage
        // label is used.
        int labelResId = labelFlags != 0L ? hasNextStage ? nextLabelRes : lastStageLabelRes : 0;
        if ((dirtyFlags & 178L) != 0L && Build.VERSION.SDK_INT >= 11) {
            this.lottieView.setActivated(isLottieActive);
        }

        // The fixed styling, the tints and the offscreen limit of 4 pages run only on a full
        // rebind. They use the ids picked at the top and the spacing value of 20.
        if ((dirtyFlags & 128L) != 0L) {
            ConstraintLayout layout = this.constraintRoot;
            Boolean enabled = Boolean.TRUE;
            ViewPropertyBinder.applyProperties(layout, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, enabled, null,
                    null, null);
            ViewPropertyBinder.applyProperties(this.startIcon, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, spacing, null,
                    null, null, null, null, null, spacing, null, null, null, null,
                    null, null);
            AnimationBinder.bindAttributes(this.startIcon, enabled, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null);
            ImageBindingAdapter.setTintRes(this.startIcon, tintColorRes);
            AnimationBinder.bindAttributes(this.titleView, enabled, null, titleRes, null, null, backgroundAttr, null, null,
                    startIconResId, null, null, null, null, null, null, null);
            AnimationBinder.bindAttributes(this.arrowView, enabled, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null);
            ImageBindingAdapter.setTintRes(this.arrowView, tintColorRes);
            this.pager.setOffscreenPageLimit(4);
        }

        // The start icon reflects isNextEnabled as both enabled and activated. The title's
        // visibility follows isVisibleTitle; both values were computed under the same 133 mask.
        if ((dirtyFlags & 133L) != 0L) {
            this.startIcon.setEnabled(isNextEnabled);
            this.titleView.setVisibility(BindingConversions.convertBooleanToVisibility(isVisibleTitle));
            if (Build.VERSION.SDK_INT >= 11) {
                this.startIcon.setActivated(isNextEnabled);
            }
        }

        // labelFlags reuses the 140 mask from the label selection, so the title text is written
        // only in a pass where labelResId was computed.
        if (labelFlags != 0L) {
            NavigationUi.setFormattedText(this.titleView, null, labelResId, null, null);
        }

        // The arrow view mirrors isPreviousEnabled in both its enabled and activated states.
        if ((dirtyFlags & 132L) != 0L) {
            this.arrowView.setEnabled(isPreviousEnabled);
            if (Build.VERSION.SDK_INT >= 11) {
                this.arrowView.setActivated(isPreviousEnabled);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit still set, including one a setter added after the last snapshot, means a rebind
        // is pending.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits with the full-rebind bit, which
            // every mask in executeBindings includes.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known variable id is routed to its setter, and unknown ids return false.
        boolean handled = true;
        if (23 == variableId) {
            this.setPageData((CheckInState) variable);
        } else if (180 == variableId) {
            // Boolean variables are unboxed into the primitive setters, so passing null for them
            // throws NullPointerException.
            this.setShowArrow((Boolean) variable);
        } else if (24 == variableId) {
            this.setPageSource((PageSource) variable);
        } else if (69 == variableId) {
            this.setShowIndicator((Boolean) variable);
        } else if (5 == variableId) {
            this.setPlaying((Boolean) variable);
        } else if (186 == variableId) {
            this.setLoading((Boolean) variable);
        } else {
            if (88 != variableId) {
                handled = false;
            } else {
                // Accepted but not used by this layout.
                ListenerHolder listeners = (ListenerHolder) variable;
                handled = true;
            }
        }

        return handled;
    }

    /**
     * Marks bit 16, which only the 178 mask reads.
     */
    @Override
    public final void setPlaying(boolean playing) {
        this.loading = playing;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    /**
     * Marks bit 1, read by the 133 and 141 masks, so it refreshes only the next button and the
     * title visibility.
     */
    @Override
    public final void setPageData(@Nullable CheckInState pageData) {
        this.pageData = pageData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    /**
     * Marks bit 4, which is in every mask except 178, so a stage change refreshes both buttons,
     * the title visibility and the label.
     */
    @Override
    public final void setPageSource(@Nullable PageSource pageSource) {
        this.pageSource = pageSource;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    /**
     * Marks bit 8, which only the 141 and 140 masks read, so it can change the chosen title label.
     */
    @Override
    public final void setShowIndicator(boolean showIndicator) {
        this.playing = showIndicator;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(69);
        this.requestRebind();
    }

    /**
     * Marks bit 2, read only by the 178 mask, so it affects only the lottie view's activated
     * state.
     */
    @Override
    public final void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(180);
        this.requestRebind();
    }

    /**
     * Marks bit 32, read only by the 178 mask.
     */
    @Override
    public final void setLoading(boolean loading) {
        this.showIndicator = loading;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(186);
        this.requestRebind();
    }
}
