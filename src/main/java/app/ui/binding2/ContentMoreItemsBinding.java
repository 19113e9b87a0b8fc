/*
 * Binds a menu screen made of ten included row bindings, a header icon and two grouped containers.
 * The constructor maps 16 views, hands the rows to the base class, registers each row as a
 * contained binding and clears the view tags. executeBindings applies fixed values only when
 * full-rebind bit 4096 is set and toggles the second group's visibility from hasChanged. It then
 * runs every row's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to all ten rows so the child bindings stay in step with this one.
 */
package app.ui.binding2;

import iv.dradatia.R;
import binding.BindingRef;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import device.DeviceInfo;
import image.ImageBindingAdapter;
import shape.ShapeType;
import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class ContentMoreItemsBinding extends MoreItemsBaseBinding {
    /**
     * The 16 slots match the mapBindings count; the included rows fill slots 5 to 14.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(16);
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    public final LinearLayoutCompat mboundView1;
    public final View mboundView2;
    public final LinearLayoutCompat mboundView3;

    static {
        // The group in slot 1 holds five rows in slots 5 to 9, all inflated from the same included
        // layout.
        includedLayouts.setIncludes(1, new String[]{"layout_more_item", "layout_more_item", "layout_more_item", "layout_more_item", "layout_more_item"}, new int[]{5, 6, 7, 8, 9}, new int[]{2131558592, 2131558592, 2131558592, 2131558592, 2131558592});
        // The group in slot 3 holds the other five rows, in slots 10 to 14.
        includedLayouts.setIncludes(3, new String[]{"layout_more_item", "layout_more_item", "layout_more_item", "layout_more_item", "layout_more_item"}, new int[]{10, 11, 12, 13, 14}, new int[]{2131558592, 2131558592, 2131558592, 2131558592, 2131558592});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The header container is found by id and placed in slot 15.
        sparseIntArray.put(R.id.layout_header, 15);
    }

    public ContentMoreItemsBinding(View view) {
        this(view, BindingRef.mapBindings(view, 16, includedLayouts, viewsWithIds));
    }

    private ContentMoreItemsBinding(View view, Object[] mapBindings) {
        // Slot order does not follow row names: slots 5 to 9 give itemNine, radioFour, radioThree,
        // itemEight and itemTen, while slots 10 to 14 give radioOne, itemSeven, radioFive,
        // radioSix and radioTwo.
        super(null, view, (VerseBinding) mapBindings[10], (VerseBinding) mapBindings[14], (VerseBinding) mapBindings[7], (VerseBinding) mapBindings[6], (VerseBinding) mapBindings[12], (VerseBinding) mapBindings[13], (ImageView) mapBindings[4], (VerseBinding) mapBindings[11], (VerseBinding) mapBindings[8], (VerseBinding) mapBindings[5], (LinearLayoutCompat) mapBindings[15], (VerseBinding) mapBindings[9]);
        // -1 marks every bit pending until invalidateAll at the end of the constructor sets the
        // mask to 4096.
        this.mDirtyFlags = -1L;
        VerseBinding radioOneBinding = this.radioOne;
        // Each row is registered only if its slot was filled.
        if (radioOneBinding != null) {
            setContainedBinding(radioOneBinding);
        }
        VerseBinding radioTwoBinding = this.radioTwo;
        if (radioTwoBinding != null) {
            setContainedBinding(radioTwoBinding);
        }
        VerseBinding radioThreeBinding = this.radioThree;
        if (radioThreeBinding != null) {
            setContainedBinding(radioThreeBinding);
        }
        VerseBinding radioFourBinding = this.radioFour;
        if (radioFourBinding != null) {
            setContainedBinding(radioFourBinding);
        }
        VerseBinding radioFiveBinding = this.radioFive;
        if (radioFiveBinding != null) {
            setContainedBinding(radioFiveBinding);
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) mapBindings[1];
        this.mboundView1 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        View separatorView = (View) mapBindings[2];
        this.mboundView2 = separatorView;
        separatorView.setTag(null);
        LinearLayoutCompat groupLayout = (LinearLayoutCompat) mapBindings[3];
        this.mboundView3 = groupLayout;
        groupLayout.setTag(null);
        VerseBinding radioSixBinding = this.radioSix;
        if (radioSixBinding != null) {
            setContainedBinding(radioSixBinding);
        }
        this.imageIcon.setTag(null);
        VerseBinding itemSevenBinding = this.itemSeven;
        if (itemSevenBinding != null) {
            setContainedBinding(itemSevenBinding);
        }
        VerseBinding itemEightBinding = this.itemEight;
        if (itemEightBinding != null) {
            setContainedBinding(itemEightBinding);
        }
        VerseBinding itemNineBinding = this.itemNine;
        if (itemNineBinding != null) {
            setContainedBinding(itemNineBinding);
        }
        VerseBinding itemTenBinding = this.itemTen;
        if (itemTenBinding != null) {
            setContainedBinding(itemTenBinding);
        }
        // The root is tagged before invalidateAll, so the first rebind request finds the binding
        // attached to its view.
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
        boolean hasChanged = this.hasChanged;
        // Flag 4096 marks a full rebind of the static values
        boolean fullRebind = (dirtyFlags & 4096) != 0;
        int commonDrawable = 0;
        boolean radioFourDivider;
        int radioFourString;
        int radioThreeDrawable;
        int radioThreeString;
        int radioFiveString;
        int iconTint;
        int iconBackground;
        int[] dimens;
        int itemEightDrawable;
        boolean separatorVisible;
        int itemTenAttr;
        int itemNineString;
        int itemNineDrawable;
        int itemEightString;
        boolean itemNineDivider;
        int radioFourDrawable;
        int itemTenDrawable;
        int itemTenString;
        // Without the full-rebind bit every value stays 0, false or null, but none of them is
        // read, because the apply block checks the same flag.
        if (fullRebind) {
            // Example: when isSdkLessThanS() returns true, itemNine and radioFour get no divider
            // and the separator is shown; otherwise both dividers show and the separator is
            // hidden.
            itemNineDivider = !(DeviceInfo.isSdkLessThanS() || DeviceInfo.isSdkLessThanS());
            separatorVisible = DeviceInfo.isSdkLessThanS();
            radioFourDivider = !DeviceInfo.isSdkLessThanS();
            // Two dimension values are handed to ViewPropertyBinder for the first group container.
            dimens = new int[]{2131165283, 2131165365};
            radioFourString = 2132017728;
            radioThreeDrawable = 2131231090;
            radioThreeString = 2132017205;
            radioFiveString = 2132017192;
            iconTint = 2131100490;
            iconBackground = 2131100489;
            itemEightDrawable = 2131231082;
            itemTenString = 2132017209;
            itemTenAttr = 2130968924;
            itemNineString = 2132017268;
            itemNineDrawable = 2131231075;
            // commonDrawable is shared by radioOne, radioTwo, radioFive, radioSix and itemSeven.
            commonDrawable = 2131231029;
            itemEightString = 2132017206;
            radioFourDrawable = 2131231051;
            itemTenDrawable = 2131231099;
        } else {
            itemNineString = 0;
            itemNineDivider = false;
            itemTenDrawable = 0;
            itemEightString = 0;
            itemNineDrawable = 0;
            itemTenAttr = 0;
            radioFourDrawable = 0;
            radioFourString = 0;
            itemTenString = 0;
            radioFourDivider = false;
            radioThreeDrawable = 0;
            radioThreeString = 0;
            radioFiveString = 0;
            iconTint = 0;
            iconBackground = 0;
            separatorVisible = false;
            dimens = null;
            itemEightDrawable = 0;
        }
        if (fullRebind) {
            // The rows with no setIndex call here keep whatever title their included layout
            // already defines.
            this.radioOne.setProgress(commonDrawable);
            this.radioTwo.setProgress(commonDrawable);
            this.radioThree.setProgress(radioThreeDrawable);
            this.radioThree.setResId(radioThreeString);
            this.radioFour.setProgress(radioFourDrawable);
            this.radioFour.setResId(radioFourString);
            this.radioFour.setShowDivider(radioFourDivider);
            this.radioFive.setProgress(commonDrawable);
            this.radioFive.setResId(radioFiveString);
            // Only the dimens array and a TRUE flag are passed; every other argument is null.
            ViewPropertyBinder.bind(this.mboundView1,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null,
                    dimens,
                    null, null, null, null, null, null,
                    Boolean.TRUE, null, null, null);
            // The separator's visibility follows separatorVisible through the
            // Boolean-to-visibility conversion.
            this.mboundView2.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(separatorVisible));
            this.radioSix.setProgress(commonDrawable);
            // radioSix gets a literal title string rather than a resource id.
            this.radioSix.setTitleText("Mediation TestSuite");
            AnimationBinder.bind(this.imageIcon, Boolean.TRUE, null, null, null, ShapeType.OVAL, Integer.valueOf(iconBackground),
                    null, null, null, null, null,
                    null, null, null, null, null);
            ImageBindingAdapter.setImageTint(this.imageIcon, iconTint);
            this.itemSeven.setProgress(commonDrawable);
            this.itemEight.setProgress(itemEightDrawable);
            this.itemEight.setResId(itemEightString);
            this.itemNine.setProgress(itemNineDrawable);
            this.itemNine.setResId(itemNineString);
            this.itemNine.setShowDivider(itemNineDivider);
            this.itemTen.setProgress(itemTenDrawable);
            // itemTen receives the same attribute value for both its tint and its color.
            this.itemTen.setTintAttr(itemTenAttr);
            this.itemTen.setColorAttr(itemTenAttr);
            this.itemTen.setResId(itemTenString);
        }
        // 5120 is 4096 plus 1024, so the second group is shown or hidden both when hasChanged
        // changes and on a full rebind.
        if ((dirtyFlags & 5120) != 0) {
            this.mboundView3.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(hasChanged));
        }
        // Rows are flushed on every pass, even when this binding's own mask was zero, so a row
        // that was dirtied on its own still updates.
        this.itemNine.executePendingBindings();
        this.radioFour.executePendingBindings();
        this.radioThree.executePendingBindings();
        this.itemEight.executePendingBindings();
        this.itemTen.executePendingBindings();
        this.radioOne.executePendingBindings();
        this.itemSeven.executePendingBindings();
        this.radioFive.executePendingBindings();
        this.radioSix.executePendingBindings();
        this.radioTwo.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first; the rows are then polled outside it, and any
        // single pending row makes the whole binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemNine.hasPendingBindings()) {
            return true;
        }
        if (this.radioFour.hasPendingBindings()) {
            return true;
        }
        if (this.radioThree.hasPendingBindings()) {
            return true;
        }
        if (this.itemEight.hasPendingBindings()) {
            return true;
        }
        if (this.itemTen.hasPendingBindings()) {
            return true;
        }
        if (this.radioOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemSeven.hasPendingBindings()) {
            return true;
        }
        if (this.radioFive.hasPendingBindings()) {
            return true;
        }
        if (this.radioSix.hasPendingBindings()) {
            return true;
        }
        if (this.radioTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 4096 is set, not the hasChanged bit 1024, but the 5120 mask still covers a full
            // rebind.
            this.mDirtyFlags = 4096L;
        }
        // Each row is invalidated too, so a full rebind also reapplies every row's own bindings.
        this.itemNine.invalidateAll();
        this.radioFour.invalidateAll();
        this.radioThree.invalidateAll();
        this.itemEight.invalidateAll();
        this.itemTen.invalidateAll();
        this.radioOne.invalidateAll();
        this.itemSeven.invalidateAll();
        this.radioFive.invalidateAll();
        this.radioSix.invalidateAll();
        this.radioTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every row receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemNine.setLifecycleOwner(lifecycleOwner);
        this.radioFour.setLifecycleOwner(lifecycleOwner);
        this.radioThree.setLifecycleOwner(lifecycleOwner);
        this.itemEight.setLifecycleOwner(lifecycleOwner);
        this.itemTen.setLifecycleOwner(lifecycleOwner);
        this.radioOne.setLifecycleOwner(lifecycleOwner);
        this.itemSeven.setLifecycleOwner(lifecycleOwner);
        this.radioFive.setLifecycleOwner(lifecycleOwner);
        this.radioSix.setLifecycleOwner(lifecycleOwner);
        this.radioTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (84 == variableId) {
            // setHasChanged takes a primitive, so a null Boolean throws on unboxing.
            setHasChanged((Boolean) variable);
            return true;
        }
        if (85 != variableId) {
            return false;
        }
        // Accepted but not bound in this layout
        ((Boolean) variable).booleanValue();
        return true;
    }

    @Override
    public final void setHasChanged(boolean hasChanged) {
        this.hasChanged = hasChanged;
        synchronized (this) {
            // Bit 1024 on its own triggers only the visibility update of the second group, not the
            // fixed values.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }
}
