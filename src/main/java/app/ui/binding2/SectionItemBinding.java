/*
 * Binds a fixed section of eight included children under an icon: six VerseBinding rows and two
 * StyledTextBinding items. No value can be set from outside. The only dirty bit is 0x40, set by
 * invalidateAll, and on that full bind executeBindings gives each child a fixed resource id, tints
 * the icon and lays out the container. Every pass then flushes all eight children, and
 * hasPendingBindings, invalidateAll and setLifecycleOwner visit the same eight in the same order,
 * so a new child must be added to each of these methods.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingRef;
import viewprops.ViewPropertyBinder;
import device.DeviceInfo;
import image.ImageBindingAdapter;
import animation.AnimationBinder;

public final class SectionItemBinding extends SectionBaseBinding {
    /**
     * Eight includes inside the container at slot 2, bound into slots 3 to 10. Slots 3 and 8 use
     * the section layout and are cast to StyledTextBinding, and the rest use the item layout and
     * are cast to VerseBinding.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps one view id to slot 11 so mapBindings can place that view, which has no binding tag,
     * into the array.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayoutCompat container;
    public final StyledTextBinding itemOne;
    public final StyledTextBinding itemTwo;
    public long dirtyBits;
    static {
        (INCLUDES = new IncludedLayouts(12)).setIncludes(2, new String[]{"layout_more_item_section", "layout_more_item", "layout_more_item", "layout_more_item", "layout_more_item", "layout_more_item_section", "layout_more_item", "layout_more_item"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10}, new int[]{2131558594, 2131558592, 2131558592, 2131558592, 2131558592, 2131558594, 2131558592, 2131558592});
        (VIEW_IDS = new SparseIntArray()).put(2131362684, 11);
    }
    
    public SectionItemBinding(final View view) {
        this(view, BindingRef.mapBindings(view, 12, SectionItemBinding.INCLUDES, SectionItemBinding.VIEW_IDS));
    }
    
    private SectionItemBinding(final View view, final Object[] array) {
        // The icon is slot 1; rows one to six come from slots 7, 9, 10, 6, 5 and 4.
        super(null, view, (ImageView)array[1], (VerseBinding)array[7], (VerseBinding)array[9], (VerseBinding)array[10], (VerseBinding)array[6], (VerseBinding)array[5], (VerseBinding)array[4]);
        this.dirtyBits = -1L;
        final TextView textView = (TextView)array[11];
        this.icon.setTag((Object)null);
        if (this.rowOne != null) {
            setContainedBinding(this.rowOne);
        }
        if (this.rowTwo != null) {
            setContainedBinding(this.rowTwo);
        }
        if (this.rowThree != null) {
            setContainedBinding(this.rowThree);
        }
        if (this.rowFour != null) {
            setContainedBinding(this.rowFour);
        }
        ((LinearLayoutCompat)array[0]).setTag((Object)null);
        // The container is slot 2; the root at slot 0 is only cleared, not kept.
        this.container = (LinearLayoutCompat)array[2];
        this.container.setTag((Object)null);
        this.itemOne = (StyledTextBinding)array[3];
        if (this.itemOne != null) {
            setContainedBinding(this.itemOne);
        }
        this.itemTwo = (StyledTextBinding)array[8];
        if (this.itemTwo != null) {
            setContainedBinding(this.itemTwo);
        }
        if (this.rowFive != null) {
            setContainedBinding(this.rowFive);
        }
        if (this.rowSix != null) {
            setContainedBinding(this.rowSix);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        // bit 0x40 marks the initial full bind
        final long initialBind = flags & 0x40L;
        boolean rowOneBold;
        int rowFourText;
        int rowOneText;
        int rowTwoText;
        int rowThreeText;
        int itemTwoStyle;
        int containerPadding;
        int rowFiveText;
        int itemOneStyle;
        int rowSixText;
        int iconTint;
        // On a pass without the full bind every id is 0, but those values are read only in the
        // next block, which checks the same bit.
        if (initialBind != 0L) {
            // The Bible versions row shows while the recovered AppSettings.isEnabled() is false; that
            // check is not recovered, and the SDK check of fragment_more's rows stands in for it.
            rowOneBold = !DeviceInfo.isSdkLessThanS();
            rowFourText = 2132017201;
            rowOneText = 2132017198;
            rowTwoText = 2132017199;
            rowThreeText = 2132017200;
            itemTwoStyle = 2132017197;
            containerPadding = 2131165365;
            rowFiveText = 2132017202;
            itemOneStyle = 2132017204;
            rowSixText = 2132017203;
            iconTint = 2131100490;
        } else {
            rowOneBold = false;
            rowFourText = 0;
            rowOneText = 0;
            rowTwoText = 0;
            rowThreeText = 0;
            itemTwoStyle = 0;
            containerPadding = 0;
            rowFiveText = 0;
            itemOneStyle = 0;
            rowSixText = 0;
            iconTint = 0;
        }
        // Ids reach the children here, but each child applies them only when flushed below.
        if (initialBind != 0L) {
            AnimationBinder.bind(this.icon, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null);
            ImageBindingAdapter.setTint(this.icon, iconTint);
            this.rowOne.setIndex(rowOneText);
            this.rowOne.setBold(rowOneBold);
            this.rowTwo.setIndex(rowTwoText);
            this.rowThree.setIndex(rowThreeText);
            this.rowFour.setIndex(rowFourText);
            ViewPropertyBinder.applyLayout(this.container, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    containerPadding, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null);
            this.itemOne.setLabelStyleRes(itemOneStyle);
            this.itemTwo.setLabelStyleRes(itemTwoStyle);
            this.rowFive.setIndex(rowFiveText);
            this.rowSix.setIndex(rowSixText);
        }
        // Flushed on every pass so each child applies the ids it was just given.
        this.itemOne.executePendingBindings();
        this.rowSix.executePendingBindings();
        this.rowFive.executePendingBindings();
        this.rowFour.executePendingBindings();
        this.rowOne.executePendingBindings();
        this.itemTwo.executePendingBindings();
        this.rowTwo.executePendingBindings();
        this.rowThree.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0L) {
                return true;
            }
        }
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.rowSix.hasPendingBindings()) {
            return true;
        }
        if (this.rowFive.hasPendingBindings()) {
            return true;
        }
        if (this.rowFour.hasPendingBindings()) {
            return true;
        }
        if (this.rowOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.rowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.rowThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 64L;
        }
        this.itemOne.invalidateAll();
        this.rowSix.invalidateAll();
        this.rowFive.invalidateAll();
        this.rowFour.invalidateAll();
        this.rowOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.rowTwo.invalidateAll();
        this.rowThree.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.rowSix.setLifecycleOwner(lifecycleOwner);
        this.rowFive.setLifecycleOwner(lifecycleOwner);
        this.rowFour.setLifecycleOwner(lifecycleOwner);
        this.rowOne.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.rowTwo.setLifecycleOwner(lifecycleOwner);
        this.rowThree.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
