package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import drawable.BackgroundBindingAdapter;
import geometry.MatrixFactory;
import layout.ViewPropertyBinder;
import model.RepeatMode;

/**
 * Shows a title and three radio rows for every day, weekdays and weekends; the row matching the
 * model is checked.
 */
public final class RepeatOptionsBinding extends ThreeSlotBinding {

    public static final androidx.lifecycle.V_2 sIncludes = new androidx.lifecycle.V_2(5);
    // dirty bits: 0x8 model, 0x10 initial bind
    public long mDirtyFlags = -1L;
    public final TextItemBinding mboundView1;
    public final LinearLayoutCompat mboundView0;

    static {
        sIncludes.I(0, new String[]{"dialog_item_title", "dialog_item_radio", "dialog_item_radio", "dialog_item_radio"},
                new int[]{1, 2, 3, 4}, new int[]{2131558474, 2131558473, 2131558473, 2131558473});
    }

    public RepeatOptionsBinding(View root) {
        this(root, g0.i_2.h(root, 5, sIncludes, null));
    }

    private RepeatOptionsBinding(View root, Object[] bindings) {
        // The three radio rows come from included layouts 2 to 4 and fill the base class slots.
        super(null, root, (StackedButtonBinding) bindings[2], (StackedButtonBinding) bindings[3],
                (StackedButtonBinding) bindings[4]);
        g0.i_2 slotOneBinding = slotOne;
        if (slotOneBinding != null) {
            // Each included binding gets this as its parent so its changes reach this binding.
            slotOneBinding.j = this;
        }
        this.mboundView1 = (TextItemBinding) bindings[1];
        if (this.mboundView1 != null) {
            this.mboundView1.j = this;
        }
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        g0.i_2 slotTwoBinding = slotTwo;
        if (slotTwoBinding != null) {
            slotTwoBinding.j = this;
        }
        g0.i_2 slotThreeBinding = this.slotThree;
        if (slotThreeBinding != null) {
            slotThreeBinding.j = this;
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
        RepeatMode model = this.content;
        // 0x18 covers the model bit and the initial bit, so the checks run on first bind even with
        // a null model.
        long modelDirty = 0x18L & dirtyFlags;
        int everyDayValue = 0;
        boolean weekends;
        boolean everyDay;
        boolean weekdays;
        if (modelDirty != 0L) {
            // A null model or any other mode leaves all three rows unchecked.
            everyDay = model == RepeatMode.EVERY_DAY;
            weekdays = model == RepeatMode.WEEKDAYS;
            weekends = model == RepeatMode.WEEKENDS;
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
            // Row numbers come from the enum values and are set once, since they never change.
            weekdaysValue = RepeatMode.WEEKDAYS.getValue();
            everyDayValue = RepeatMode.EVERY_DAY.getValue();
            weekendsValue = RepeatMode.WEEKENDS.getValue();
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
            slotOne.setChecked(everyDay);
            slotTwo.setChecked(weekdays);
            slotThree.setChecked(weekends);
        }
        if (initialBind != 0L) {
            slotOne.setNumber(everyDayValue);
            mboundView1.setIndex(titleRes);
            BackgroundBindingAdapter.setBackground(mboundView0, null, null, null, null, null, backgroundAttr, null, null, null,
                    null, cornerRadii, strokeColorRes, strokeWidthRes, null, null, null);
            ViewPropertyBinder.bindProperties(mboundView0, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 20, null, null, null, null, null,
                    Boolean.TRUE, null, null, null);
            slotTwo.setNumber(weekdaysValue);
            slotThree.setNumber(weekendsValue);
        }
        // Children always run their own pending binds here, whether or not this binding had dirty
        // bits.
        mboundView1.c();
        slotOne.c();
        slotTwo.c();
        slotThree.c();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // Pending when this binding or any included child has unbound changes.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView1.e()) {
            return true;
        }
        if (slotOne.e()) {
            return true;
        }
        if (slotTwo.e()) {
            return true;
        }
        if (slotThree.e()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // 16 is the initial-bind bit 0x10; children are reset too so they rebind in full.
            mDirtyFlags = 16L;
        }
        mboundView1.f();
        slotOne.f();
        slotTwo.f();
        slotThree.f();
        i();
    }

    @Override
    public final void j(androidx.lifecycle.v_2 lifecycleOwner) {
        // Children share the lifecycle owner so their observers follow the same lifecycle.
        super.j(lifecycleOwner);
        mboundView1.j(lifecycleOwner);
        slotOne.j(lifecycleOwner);
        slotTwo.j(lifecycleOwner);
        slotThree.j(lifecycleOwner);
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        if (127 == variableId) {
            setModel((RepeatMode) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(RepeatMode model) {
        this.content = model;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        a(127);
        i();
    }
}
