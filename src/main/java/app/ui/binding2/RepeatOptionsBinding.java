/*
 * Builds a dialog section with a title row and three radio rows, one each for
 * RepeatType.EVERY_DAY, WEEKDAYS and WEEKENDS, and checks the row matching the current model. The
 * parent ThreeSlotBinding supplies slotOne, slotTwo and slotThree, and the title comes from an
 * included item. setModel stores the value in content and marks bit 0x8. b() then sets the checked
 * state on all three rows. Row labels, title, background, corners, stroke and a container property
 * are applied only on the initial bind 0x10. Every pass ends by flushing the four child bindings,
 * and e(), f() and j() cascade to them too.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import animation.AnimationBinder;
import binding.BindingRef;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import geometry.MatrixFactory;
import viewprops.ViewPropertyBinder;
import app.bible.RepeatType;

public final class RepeatOptionsBinding extends ThreeSlotBinding {

    /**
     * Four includes fill slots 1 to 4 of the five-element bindings array: the title at 1 and three
     * copies of the same radio layout at 2, 3 and 4. Slot 0 is the root LinearLayoutCompat.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    // dirty bits: 0x8 model, 0x10 initial bind
    public long mDirtyFlags = -1L;
    public final TextItemBinding mboundView1;
    public final LinearLayoutCompat mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"dialog_item_title", "dialog_item_radio", "dialog_item_radio", "dialog_item_radio"},
                new int[]{1, 2, 3, 4}, new int[]{2131558474, 2131558473, 2131558473, 2131558473});
    }

    public RepeatOptionsBinding(View root) {
        this(root, BindingRef.h(root, 5, sIncludes, null));
    }

    private RepeatOptionsBinding(View root, Object[] bindings) {
        // Slots 2, 3 and 4 become slotOne, slotTwo and slotThree in that order.
        super(null, root, (RadioRowBinding) bindings[2], (RadioRowBinding) bindings[3],
                (RadioRowBinding) bindings[4]);
        BindingRef slotOneBinding = slotOne;
        if (slotOneBinding != null) {
            setContainedBinding(slotOneBinding);
        }
        this.mboundView1 = (TextItemBinding) bindings[1];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        BindingRef slotTwoBinding = slotTwo;
        if (slotTwoBinding != null) {
            setContainedBinding(slotTwoBinding);
        }
        BindingRef slotThreeBinding = this.slotThree;
        if (slotThreeBinding != null) {
            setContainedBinding(slotThreeBinding);
        }
        k(root);
        f();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RepeatType model = this.content;
        // Mask 0x18 covers the model bit and the initial bit, so the checked states are also set
        // on the first pass.
        long modelDirty = 0x18L & dirtyFlags;
        int everyDayValue = 0;
        boolean weekends;
        boolean everyDay;
        boolean weekdays;
        if (modelDirty != 0L) {
            // These are identity comparisons on enum constants, so at most one is true. A null
            // model, or any other RepeatType, leaves all three false and unchecks every row.
            everyDay = model == RepeatType.EVERY_DAY;
            weekdays = model == RepeatType.WEEKDAYS;
            weekends = model == RepeatType.WEEKENDS;
        } else {
            everyDay = false;
            weekends = false;
            weekdays = false;
        }
        long initialBind = dirtyFlags & 0x10L;
        int weekendsValue;
        int strokeWidthRes;
        int titleRes;
        int backgroundAttr;
        int strokeColorRes;
        int weekdaysValue;
        float[] cornerRadii;
        if (initialBind != 0L) {
            // Row labels come from the enum values and are set once, since they never change.
            weekdaysValue = RepeatType.WEEKDAYS.labelRes;
            everyDayValue = RepeatType.EVERY_DAY.labelRes;
            weekendsValue = RepeatType.WEEKENDS.labelRes;
            // A new array is built on each initial bind and passed to AnimationBinder.bind along
            // with the stroke resources.
            cornerRadii = MatrixFactory.createMatrix();
            strokeWidthRes = 2131166044;
            titleRes = 2132017740;
            backgroundAttr = 2130968937;
            strokeColorRes = 2131100489;
        } else {
            cornerRadii = null;
            weekdaysValue = 0;
            weekendsValue = 0;
            strokeWidthRes = 0;
            titleRes = 0;
            backgroundAttr = 0;
            strokeColorRes = 0;
        }
        if (modelDirty != 0L) {
            // slotOne is every day, slotTwo weekdays and slotThree weekends. For example, model
            // WEEKENDS checks only slotThree.
            slotOne.setChecked(everyDay);
            slotTwo.setChecked(weekdays);
            slotThree.setChecked(weekends);
        }
        if (initialBind != 0L) {
            slotOne.setNumber(everyDayValue);
            mboundView1.setIndex(titleRes);
            AnimationBinder.bind(mboundView0, null, null, null, null, null, backgroundAttr, null, null, null,
                    null, cornerRadii, strokeColorRes, strokeWidthRes, null, null, null);
            ViewPropertyBinder.bindProperties(mboundView0, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 20, null, null, null, null, null,
                    Boolean.TRUE, null, null, null);
            slotTwo.setNumber(weekdaysValue);
            slotThree.setNumber(weekendsValue);
        }
        // The children are flushed on every pass, so values set on them above are applied within
        // this same pass.
        mboundView1.executePendingBindings();
        slotOne.executePendingBindings();
        slotTwo.executePendingBindings();
        slotThree.executePendingBindings();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent stays pending while any of the four children still has work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (slotOne.hasPendingBindings()) {
            return true;
        }
        if (slotTwo.hasPendingBindings()) {
            return true;
        }
        if (slotThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Only the initial-bind bit is left, and it also sits inside the model mask 0x18.
            mDirtyFlags = 16L;
        }
        mboundView1.invalidateAll();
        slotOne.invalidateAll();
        slotTwo.invalidateAll();
        slotThree.invalidateAll();
        i();
    }

    @Override
    public final void j(LifecycleOwner lifecycleOwner) {
        super.j(lifecycleOwner);
        mboundView1.j(lifecycleOwner);
        slotOne.j(lifecycleOwner);
        slotTwo.j(lifecycleOwner);
        slotThree.j(lifecycleOwner);
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        if (127 == variableId) {
            // A value that is not a RepeatType fails the cast, while null is stored and unchecks
            // all rows.
            setModel((RepeatType) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(RepeatType model) {
        this.content = model;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        a(127);
        i();
    }
}
