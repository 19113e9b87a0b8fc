/*
 * Binds an ad card row. Seven setters store values in base-class fields and set one dirty bit
 * each. b() later takes a snapshot of those bits and re-applies only the views whose inputs
 * changed. f() sets bit 128, which every mask in b() includes, so the first pass after
 * construction writes every view. The two included layouts are kept as child bindings, and b(),
 * e(), f() and j() each forward to both of them, so they refresh, report pending work, reset and
 * receive the lifecycle owner together with this binding.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import java.io.Serializable;

import adbinding.EpoxyAdWrapperBinding;
import animation.AnimationBinder;
import app.ui.bindings.IncludedStrokeBinding;
import visibility.ShowableKt;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;

public final class DashAdItemBinding extends AbstractInfoBinding {

    /**
     * Include table passed with VIEW_IDS to BindingRef.h in the public constructor, which builds
     * the 16-slot array that the private constructor reads.
     */
    public static final IncludedLayouts INCLUDES;

    /**
     * Gives two more view ids slots 14 and 15; the private constructor reads those slots into
     * locals but keeps neither.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout cardContainer;
    /**
     * Child binding taken from slot 13. b() hands it customView, and e(), f() and j() check, reset
     * and forward to it.
     */
    public final EpoxyAdWrapperBinding dashStrokeBinding;
    public final ConstraintLayout itemContainer;
    public final LottieAnimationView animationView;
    public final TextView titleView2;
    public final View dividerView;
    /**
     * Child binding taken from slot 12. b() sets its stroke color, dash and width only when bit
     * 128 is set.
     */
    public final IncludedStrokeBinding adWrapperBinding;

    /**
     * One bit per input: 1 maxLines, 2 description, 4 hint, 8 customView, 16 expanded, 32
     * subtitle, 64 colors, and 128 for a full refresh. The starting value -1 marks everything
     * dirty until the constructor's f() call replaces it with 128.
     */
    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(16);
        INCLUDES = includedLayouts;
        // Slot 6 is given the "dash_stroke" layout with its binding at slot 12, and slot 11 the
        // "epoxy_ad_wrapper" layout with its binding at slot 13; the constructor casts slots 12
        // and 13 to match.
        includedLayouts.setIncludes(6, new String[]{"dash_stroke"}, new int[]{12}, new int[]{2131558446});
        includedLayouts.setIncludes(11, new String[]{"epoxy_ad_wrapper"}, new int[]{13}, new int[]{2131558486});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362081, 14);
        sparseIntArray.put(2131362544, 15);
    }

    public DashAdItemBinding(View view) {
        // Passes the array returned by BindingRef.h to the private constructor, so the base fields
        // and this class's fields come from the same array.
        this(view, BindingRef.h(view, 16, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and shared with the base constructor.
    private DashAdItemBinding(View view, Object[] bindings) {
        // The base constructor receives slots 11, 5, 8, 3, 4 and 10 in that order; the base fields
        // are then cleared of tags below.
        super(null, view, (LinearLayoutCompat) bindings[11],
                (TextView) bindings[5],
                (FlexboxLayout) bindings[8],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[10]);
        
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[14];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[15];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.chipsLayout.setTag(null);
        
        this.cardContainer = (ConstraintLayout) bindings[0];
        this.cardContainer.setTag(null);
        
        this.itemContainer = (ConstraintLayout) bindings[1];
        this.itemContainer.setTag(null);
        
        // Slot 13 holds a binding rather than a view, so it is registered as contained instead of
        // having its tag cleared, and only when the slot is non-null.
        this.dashStrokeBinding = (EpoxyAdWrapperBinding) bindings[13];
        EpoxyAdWrapperBinding dashStrokeBinding = this.dashStrokeBinding;
        if (dashStrokeBinding != null) {
            setContainedBinding(dashStrokeBinding);
        }
        
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[6];
        linearLayoutCompat.setTag(null);
        
        this.adWrapperBinding = (IncludedStrokeBinding) bindings[12];
        IncludedStrokeBinding includedStrokeBinding = this.adWrapperBinding;
        if (includedStrokeBinding != null) {
            setContainedBinding(includedStrokeBinding);
        }
        
        this.animationView = (LottieAnimationView) bindings[7];
        this.animationView.setTag(null);
        
        this.titleView2 = (TextView) bindings[9];
        this.titleView2.setTag(null);
        
        this.imageView.setTag(null);
        this.leftView.setTag(null);
        this.rightView.setTag(null);
        
        // k(view) and f() come after every field is assigned, because f() calls invalidateAll on
        // both child bindings, which must already be stored.
        k(view);
        f();
    }

    @Override
    public final void b() {
        long flags;
        boolean hideAdWrapper = false;
        String leftText = null;

        // The dirty bits are read and cleared under the lock, so a setter running meanwhile sets
        // its bit for a later pass instead of losing it. The field values are read after the lock
        // is released.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int maxLines = this.maxLines;
        String description = this.description;
        String hint = this.hint;
        View customView = this.customView;
        boolean expanded = this.expanded;
        String subtitle = this.subtitle;
        int[] colors = this.colors;

        int strokeColorRes = 0;
        int imageTintRes = 0;
        int spacingRes = 0;

        // These resource constants are needed only on a full refresh. Otherwise they stay 0 and
        // the block that uses them is skipped.
        if ((flags & 128L) != 0) {
            strokeColorRes = 2131100492; 
            imageTintRes = 2131100493;
            spacingRes = 2131165401;
        }

        // Mask 136 is bit 8 or a full refresh; the ad wrapper root is hidden exactly when
        // customView is null.
        if ((136L & flags) != 0) {
            hideAdWrapper = customView == null;
        }

        long expandedFlags = flags & 144L;
        int chipsOffset = 0;
        // When expanded or a full refresh is dirty, the local flags gain either 10752 (bits 512,
        // 2048 and 8192) or 5376 (bits 256, 1024 and 4096); only 256 and 512 are read afterwards.
        // Example: expanded true adds bit 512, so backgroundAttr takes expandedAttr, the left text
        // uses the first string and chipsOffset is 8. With false, bit 256 gives collapsedAttr, the
        // second string and 20. The added bits live only in this local copy, never in dirtyFlags.
        if (expandedFlags != 0) {
            if (expandedFlags != 0) {
                flags |= expanded ? 10752L : 5376L;
            }
            leftText = this.leftView.getResources().getString(expanded ? 2132017733 : 2132017754);
            chipsOffset = expanded ? 8 : 20;
        }

        long subtitleFlags = flags & 160L;
        long colorsFlags = flags & 192L;
        int collapsedAttr = 0;
        int expandedAttr = 0;
        if ((flags & 256L) != 0) {
            collapsedAttr = 2130968929; 
        }
        if ((flags & 512L) != 0) {
            expandedAttr = 2130968843; 
        }

        int backgroundAttr;
        if ((flags & 144L) != 0) {
            backgroundAttr = expanded ? expandedAttr : collapsedAttr;
        } else {
            backgroundAttr = 0;
        }

        // Hiding the root and handing the view to the child binding share one block because both
        // depend only on customView.
        if ((flags & 136L) != 0) {
            ShowableKt.setGone(this.rootLayout, hideAdWrapper, null);
            this.dashStrokeBinding.setAdView(customView);
        }
        // setSubtitle stores its text in hint, so bit 4 updates titleView.
        if ((flags & 132L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, hint);
        }
        // The chips offset, the item background, the animation visibility and the left text all
        // follow expanded, so they are applied together.
        if (expandedFlags != 0) {
            ViewPropertyBinder.bindLayout(this.chipsLayout, null, null, null, null, null, chipsOffset, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null);
            AnimationBinder.bindStyle(this.itemContainer, null, null, null, null, null, backgroundAttr, null, null, null, 20, null, null, null, null, null, null);
            this.animationView.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(expanded));
            TextViewBindingAdapter.setText(this.leftView, leftText);
        }
        // Full refresh only: it applies the fixed card spacing, the item's size limits, the dashed
        // stroke values and the image style and tint.
        if ((flags & 128L) != 0) {
            Boolean bool = Boolean.TRUE;
            ViewPropertyBinder.bindLayout(this.cardContainer, null, null, null, spacingRes, null, null, null, null, null, null,
                    null, null, null, null, null, spacingRes, null, null, null, null, null, null, null, null, null, null, null, null,
                    bool, null, null, null);
            
            View itemView = this.itemContainer;
            Integer marginValue = 640;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // The size limits change only when the params are ConstraintLayout's. Any other params type
            // leaves the layout untouched.
            ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintParams != null) {
                Context context = itemView.getContext();
                int updatedN;
                // Each limit keeps its current value when its argument list is empty. Only the
                // fourth, the maximum height, receives a value (640 dp) here.
                if (kotlin.collections.ArraysKt.filterNotNull(new Serializable[]{null, null, null, null}).isEmpty()) {
                    updatedN = constraintParams.matchConstraintMinWidth;
                } else {
                    updatedN = ViewPropertyBinder.sizePx(context, null, null, null, null);
                }
                int updatedP;
                if (kotlin.collections.ArraysKt.filterNotNull(new Serializable[]{null, null, null, null}).isEmpty()) {
                    updatedP = constraintParams.matchConstraintMaxWidth;
                } else {
                    updatedP = ViewPropertyBinder.sizePx(context, null, null, null, null);
                }
                int updatedO;
                if (kotlin.collections.ArraysKt.filterNotNull(new Serializable[]{null, null, null, null}).isEmpty()) {
                    updatedO = constraintParams.matchConstraintMinHeight;
                } else {
                    updatedO = ViewPropertyBinder.sizePx(context, null, null, null, null);
                }
                int updatedQ;
                if (kotlin.collections.ArraysKt.filterNotNull(new Serializable[]{null, marginValue, null, null}).isEmpty()) {
                    updatedQ = constraintParams.matchConstraintMaxHeight;
                } else {
                    updatedQ = ViewPropertyBinder.sizePx(context, null, marginValue, null, null);
                }
                // The params are reassigned only when some limit differs, so repeated full
                // refreshes with the same values skip setLayoutParams and the layout request it
                // brings.
                if (updatedN != constraintParams.matchConstraintMinWidth || updatedP != constraintParams.matchConstraintMaxWidth
                        || updatedO != constraintParams.matchConstraintMinHeight || updatedQ != constraintParams.matchConstraintMaxHeight) {
                    constraintParams.matchConstraintMinWidth = updatedN;
                    constraintParams.matchConstraintMaxWidth = updatedP;
                    constraintParams.matchConstraintMinHeight = updatedO;
                    constraintParams.matchConstraintMaxHeight = updatedQ;
                    itemView.setLayoutParams(constraintParams);
                }
            }
            this.adWrapperBinding.setStrokeColor(strokeColorRes);
            this.adWrapperBinding.setDashWidth(2.0f);
            this.adWrapperBinding.setDashGap(2.0f);
            this.adWrapperBinding.setStrokeWidth(1.0f);
            AnimationBinder.bindStyle(this.imageView, bool, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.imageView, imageTintRes);
        }
        // colors (bit 64) styles the divider view.
        if (colorsFlags != 0) {
            AnimationBinder.bindStyle(this.dividerView, null, null, null, null, null, null, null, colors, null, 20, null, null, null, null, null, null);
        }
        // maxLines (bit 1) goes to the animation view, not to a text view.
        if ((flags & 129L) != 0) {
            animation.AnimationBinder.setLottieAnimation(this.animationView, maxLines, 0, 0, null, null, null, null);
        }
        // setTitle stores its text in subtitle, so bit 32 updates titleView2.
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView2, subtitle);
        }
        // description (bit 2) sets rightView's text.
        if ((flags & 130L) != 0) {
            TextViewBindingAdapter.setText(this.rightView, description);
        }

        // Both child bindings are flushed on every pass, even when none of this binding's bits
        // were set, so their own pending changes apply whenever this binding runs.
        this.adWrapperBinding.executePendingBindings();
        this.dashStrokeBinding.executePendingBindings();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.adWrapperBinding.hasPendingBindings()) {
            return true;
        }
        if (this.dashStrokeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.adWrapperBinding.invalidateAll();
        this.dashStrokeBinding.invalidateAll();
        i();
    }

    @Override
    public final void j(LifecycleOwner owner) {
        super.j(owner);
        this.adWrapperBinding.j(owner);
        this.dashStrokeBinding.j(owner);
    }

    @Override
    public final boolean l(int i, Object obj) {
        if (93 == i) {
            setMaxLines((Integer) obj);
            return true;
        }
        if (195 == i) {
            setDescription((String) obj);
            return true;
        }
        if (49 == i) {
            setSubtitle((String) obj);
            return true;
        }
        if (185 == i) {
            setCustomView((View) obj);
            return true;
        }
        if (120 == i) {
            setExpanded((Boolean) obj);
            return true;
        }
        if (181 == i) {
            setTitle((String) obj);
            return true;
        }
        if (134 == i) {
            setColors((int[]) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setSubtitle(String text) {
        this.hint = text;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        a(49);
        super.i();
    }

    @Override
    public final void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(93);
        super.i();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        a(120);
        super.i();
    }

    @Override
    public final void setColors(int[] colors) {
        this.colors = colors;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        a(134);
        super.i();
    }

    @Override
    public final void setTitle(String text) {
        this.subtitle = text;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        a(181);
        super.i();
    }

    @Override
    public final void setCustomView(View view) {
        this.customView = view;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        a(185);
        super.i();
    }

    @Override
    public final void setDescription(String text) {
        this.description = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        a(195);
        super.i();
    }
}
