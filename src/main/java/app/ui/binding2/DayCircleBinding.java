/*
 * Shows a day of the week as a narrow, localized label inside an oval container. The container
 * color and the label's text color follow a selected flag. The setters record bits 0x1 and 0x2.
 * b() reads and clears them, then derives extra bits that choose between selected and unselected
 * resources and between a present and a null day, and applies the shape, text color and label. The
 * initial-bind bit 0x4 falls inside both masks, so the first pass sets everything.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import navigation.NavigationUi;
import animation.AnimationBinder;
import binding.BindingRef;

import java.time.DayOfWeek;
import java.time.format.TextStyle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import shape.ShapeType;
import app.util.AndroidUtils;

public final class DayCircleBinding extends BindingRef {

    public boolean selected;
    public DayOfWeek dayOfWeek;
    // dirty bits: 0x1 selected, 0x2 dayOfWeek, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView dayLabel;

    public DayCircleBinding(View root) {
        this(root, BindingRef.h(root, 2, null, null));
    }

    private DayCircleBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.dayLabel = (TextView) bindings[1];
        this.dayLabel.setTag(null);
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
        boolean selected = this.selected;
        DayOfWeek dayOfWeek = this.dayOfWeek;
        // derived bits: 0x10/0x100 selected, 0x8/0x80 not selected, 0x20 day present, 0x40 day missing
        if ((dirtyFlags & 5L) != 0L) {
            // 272 is 0x100|0x10 and 136 is 0x80|0x8, so each branch turns on both bits of one
            // side. For example, selected=true yields 0x110, which enables selectedCircleAttr and
            // selectedTextColor.
            dirtyFlags |= selected ? 272L : 136L;
        }
        long dayDirty = dirtyFlags & 6L;
        int textColor = 0;
        boolean dayOfWeekNull;
        if (dayDirty != 0L) {
            // A null day sets 0x40 and leaves 0x20 clear, so getDisplayName is never called on it.
            dayOfWeekNull = dayOfWeek == null;
            if (dayOfWeekNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            dayOfWeekNull = false;
        }
        String label = null;
        String displayName;
        if ((0x20L & dirtyFlags) != 0L) {
            // NARROW gives the shortest form of the name in the app locale; for example, MONDAY in
            // an English locale gives M.
            displayName = dayOfWeek.getDisplayName(TextStyle.NARROW, AndroidUtils.appLocale);
        } else {
            displayName = null;
        }
        int selectedCircleAttr = (dirtyFlags & 0x100L) != 0L ? 2130968889 : 0;
        int selectedTextColor = (dirtyFlags & 0x10L) != 0L ? 2131100490 : 0;
        // circleColor starts as the unselected value and is replaced below by the selected
        // attribute when selected is true.
        int circleColor = (dirtyFlags & 0x80L) != 0L ? 2131100489 : 0;
        int unselectedTextColor = (dirtyFlags & 8L) != 0L ? 2131100491 : 0;
        long selectedDirty = 5L & dirtyFlags;
        if (selectedDirty != 0L) {
            textColor = selected ? selectedTextColor : unselectedTextColor;
            if (selected) {
                circleColor = selectedCircleAttr;
            }
        } else {
            // This branch is reached only when neither the selected bit nor the initial bit is
            // set, and in that case the container bind below is skipped, so this zero is never
            // applied.
            circleColor = 0;
        }
        long labelDirty = dirtyFlags & 6L;
        // A null day leaves label null, and that null is passed to the adapter in place of a name.
        if (labelDirty != 0L && !dayOfWeekNull) {
            label = displayName;
        }
        if (selectedDirty != 0L) {
            AnimationBinder.bind(this.container, null, null, null, null, ShapeType.OVAL, circleColor, null,
                    null, null, null, null, null, null, null, null, null);
            NavigationUi.setTextStyle(this.dayLabel, null, null, null, null, null, null, textColor, null);
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.dayLabel, label);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        i();
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        if (2 == variableId) {
            // A null Boolean throws NullPointerException when unboxed for setSelected.
            setSelected((Boolean) variable);
            return true;
        }
        if (50 == variableId) {
            setDayOfWeek((DayOfWeek) variable);
            return true;
        }
        return false;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(2);
        i();
    }

    public final void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(50);
        i();
    }
}
