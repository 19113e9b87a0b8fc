/*
 * Binds a reading-plan call-to-action card: a title, a count subtitle, an action line built from
 * two strings, a visibility switch and an included layout_cta. Setters store a field, OR in one
 * dirty bit under the lock, notify the variable id and request a rebind. executeBindings snapshots
 * and clears the bits, then redraws only the views those bits cover. Fixed styling for the linear
 * container and ctaBinding is applied only on the full-rebind bit, and every pass ends by flushing
 * ctaBinding.
 */
package app.ui.binding2;


import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.imagepipeline.nativecode.BindingConversions;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;
import navigation.NavigationUi;
import viewprops.ViewPropertyBinder;

import java.util.Arrays;
import java.util.List;

public final class ReadingPlanCtaBinding extends CallToActionBaseBinding {

    /**
     * Includes layout_cta at slot 0 into bindings slot 5.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    // Bits: 2 count, 4 label, 16 selected, 32 primaryText, 64 secondaryText, 128 full rebind.
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_cta"}, new int[]{5}, new int[]{2131558584});
    }

    public ReadingPlanCtaBinding(@NonNull View view) {
        // Six slots with no separate id map: 0 is the root, 1 to 4 are the container and the three
        // text views, and 5 is the included binding.
        this(view, BindingRef.mapBindings(view, 6, sIncludes, null));
    }

    private ReadingPlanCtaBinding(View view, Object[] bindings) {
        super(null, view, (ContentFrameBinding) bindings[5]);
        // -1 is replaced by 128 in invalidateAll at the end, so the first pass is a full rebind.
        this.mDirtyFlags = -1L;
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag((Object) null);
        this.linearLayout = (LinearLayoutCompat) bindings[1];
        this.linearLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag((Object) null);
        this.actionView = (TextView) bindings[4];
        this.actionView.setTag((Object) null);
        // ctaBinding is registered as contained only when the include produced one.
        if (this.ctaBinding != null) {
            setContainedBinding(this.ctaBinding);
        }

        this.bindRoot(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the next
        // pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int count = this.count;
        String label = this.label;
        boolean isChecked = this.isChecked;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        long initFlags = 128L & dirtyFlags;
        // Like the other ids chosen here, marginRes stays 0 except on a full rebind.
        int marginRes = 0;
        int[] layoutPaddingRes;
        int ctaPaddingRes;
        int ctaTextRes;
        int ctaTextAppearanceAttr;
        int ctaTintAttr;
        if (initFlags != 0L) {
            // Two dimension ids for the container, passed together as one array argument.
            layoutPaddingRes = new int[]{2131165288, 2131165365};
            ctaPaddingRes = 2131165288;
            marginRes = 2131165286;
            ctaTextRes = 2132017320;
            ctaTextAppearanceAttr = 2130969904;
            ctaTintAttr = 2130968889;
        } else {
            ctaTextAppearanceAttr = 0;
            ctaTintAttr = 0;
            ctaTextRes = 0;
            ctaPaddingRes = 0;
            layoutPaddingRes = null;
        }

        // 228 is 128|64|32|4; both texts feed the same format, so either one changing redraws the
        // action text, and a label change redraws it after the label is written there.
        long textFlags = dirtyFlags & 228L;
        List textArgs;
        int textRes;
        if (textFlags != 0L) {
            // Order matters: secondaryText fills the first format argument and primaryText the
            // second. With secondaryText "A" and primaryText "B", the list is [A, B].
            textArgs = CollectionsKt.listOf(Arrays.copyOf(new String[]{secondaryText, primaryText}, 2));
            textRes = 2132017168;
        } else {
            textArgs = null;
            textRes = 0;
        }

        // 130 is 128|2: the subtitle is reformatted only when count changes or on a full rebind.
        long countFlags = dirtyFlags & 130L;
        int countTextRes = countFlags != 0L ? 2132017243 : 0;
        // 132 is 128|4, covering the label.
        long labelFlags = dirtyFlags & 132L;
        // 144 is 128|16: the selected flag decides the whole card's visibility.
        if ((dirtyFlags & 144L) != 0L) {
            this.constraintRoot.setVisibility(BindingConversions.convertBooleanToVisibility(isChecked));
        }

        // The container and ctaBinding get their fixed values once per full rebind; ordinary
        // setter passes skip this block.
        if (initFlags != 0L) {
            ViewPropertyBinder.applyProperties(this.linearLayout, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, layoutPaddingRes, 40, null, null, null, null, null, Boolean.TRUE, null,
                    null, null);
            this.ctaBinding.setMarginTop(marginRes);
            this.ctaBinding.setPadding(ctaPaddingRes);
            this.ctaBinding.setAccentAttr(ctaTintAttr);
            this.ctaBinding.setClickable(true);
            this.ctaBinding.setVisibility(40);
            this.ctaBinding.setChecked(true);
            this.ctaBinding.setIconRes(ctaTextRes);
            this.ctaBinding.setTextStyle(ctaTextAppearanceAttr);
            this.ctaBinding.setTextColor(ctaTintAttr);
            this.ctaBinding.setFlags(254);
        }

        // The title shows the label directly, without any formatting.
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, label);
            TextViewBindingAdapter.setText(this.actionView, label);
        }

        if (countFlags != 0L) {
            // The count is the single format argument of the subtitle string.
            NavigationUi.setFormattedText(this.subtitleView, null, countTextRes, count, null);
        }

        if (textFlags != 0L) {
            NavigationUi.setFormattedText(this.actionView, null, textRes, null, textArgs);
        }

        // Runs on every pass so the included binding flushes its own changes even when none of
        // this binding's bits were set.
        this.ctaBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in ctaBinding also counts as pending here.
        if (this.ctaBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }

        // Invalidating ctaBinding as well makes the next pass redraw both layouts.
        this.ctaBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.ctaBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its setter, and unknown ids return false.
        boolean handled = true;
        if (22 == variableId) {
            // Integer and Boolean values are unboxed, so null for count or selected throws
            // NullPointerException.
            this.setCount((Integer) variable);
        } else if (13 == variableId) {
            this.setLabel((String) variable);
        } else if (21 == variableId) {
            this.titleRes = (Integer) variable;
        } else if (187 == variableId) {
            this.setSelected((Boolean) variable);
        } else if (66 == variableId) {
            this.setPrimaryText((String) variable);
        } else if (143 == variableId) {
            this.setSecondaryText((String) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 4 falls in both the 132 and 228 masks, so the title and the action line are both
     * redrawn.
     */
    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    /**
     * Bit 2 reaches only the 130 mask, which covers the subtitle.
     */
    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    /**
     * Bit 32 reaches the 228 mask, which rebuilds the action line.
     */
    @Override
    public final void setPrimaryText(@Nullable String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    /**
     * Bit 64 reaches the 228 mask, which rebuilds the action line from both strings.
     */
    @Override
    public final void setSecondaryText(@Nullable String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(143);
        this.requestRebind();
    }

    /**
     * Bit 16 reaches only the 144 mask, which toggles the card's visibility.
     */
    @Override
    public final void setSelected(boolean selected) {
        this.isChecked = selected;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(187);
        this.requestRebind();
    }
}
