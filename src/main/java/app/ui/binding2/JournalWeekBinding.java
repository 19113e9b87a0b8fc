/*
 * Turns the four inputs of JournalPagerBinding into view state, using one long of dirty bits: 0x80
 * selectedIndex, 0x100 firstDayIndex, 0x200 weekDays, 0x400 readOnly and 0x800 the full-rebind
 * bit. Each setter, and setVariable for readOnly, stores the value, ORs its bit under the object
 * lock, notifies the property id and requests a rebind. executeBindings takes and clears the bits,
 * updates only the views whose masks match, then flushes the seven day-of-week includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach the same seven includes.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LifecycleOwner;

import java.time.DayOfWeek;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import navigation.NavigationUi;
import visibility.ShowableKt;
import viewprops.ViewPropertyBinder;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

public final class JournalWeekBinding extends JournalPagerBinding {
    /**
     * Sixteen view slots. The seven day includes all use one layout, placed at slot 5 and mapped
     * to array indices 7 through 13.
     */
    public static final IncludedLayouts includeBindings = new IncludedLayouts(16);
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at zero and gains bits only through the setters, setVariable or invalidateAll.
     */
    public long dirtyFlags;

    static {
        includeBindings.setIncludes(5, new String[]{"layout_journal_week_dayofweek",
                "layout_journal_week_dayofweek", "layout_journal_week_dayofweek",
                "layout_journal_week_dayofweek", "layout_journal_week_dayofweek",
                "layout_journal_week_dayofweek", "layout_journal_week_dayofweek"
        }, new int[]{7, 8, 9, 10, 11, 12, 13}, new int[]{2131558585, 2131558585,
                2131558585, 2131558585, 2131558585, 2131558585, 2131558585
        });
        // Two further view ids map to array indices 14 and 15.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362500, 14);
        viewIdMap.put(2131362253, 15);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing under the lock means a setter that runs during the pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int selected = selectedIndex;
        int firstDay = firstDayIndex;
        List days = weekDays;
        boolean locked = readOnly;
        // Each mask pairs one input bit with 0x800, so a full rebind refreshes every view.
        // Example: after setSelectedIndex(3), flags is 0x80. 0x880 & 0x80 is nonzero, so
        // mondayIcon gets 3, while 0x900, 0xa00 and 0xc00 give zero and those views are skipped.
        long weekDaysDirty = 0xa00L & flags;
        boolean editable = false;
        // The title format value is loaded only when the week list or the full-rebind bit is set;
        // otherwise it stays 0 and is not used.
        int titleRes = weekDaysDirty != 0L ? 2132017188 : 0;
        long selectedDirty = 0x880L & flags;
        long firstDayDirty = 0x900L & flags;
        // Bit 0x800 is only set by invalidateAll, i.e. on the first full rebind.
        long initialDirty = 0x800L & flags;
        // Used only inside the full-rebind block below, so the 0 branch is never passed on.
        int listPaddingRes = initialDirty != 0L ? 2131165283 : 0;
        long readOnlyDirty = flags & 0xc00L;
        // editable is the inverse of readOnly, computed only when 0x400 or 0x800 is set. readOnly
        // true makes weekPager receive false as its shown flag.
        if (readOnlyDirty != 0L) {
            editable = !locked;
        }
        // Setup on a full rebind: divider settings on the week row, list options on recyclerView
        // and a DayOfWeek for each of the seven day includes.
        if (initialDirty != 0L) {
            viewprops.ViewPropertyBinder.setDividers(weekLayout, null, null, 4, null, null);
            mondayButton.setDayOfWeek(DayOfWeek.FRIDAY);
            tuesdayButton.setDayOfWeek(DayOfWeek.MONDAY);
            EpoxyRecyclerView recyclerView = this.recyclerView;
            Integer listPadding = listPaddingRes;
            Boolean trueValue = Boolean.TRUE;
            ViewPropertyBinder.bind(recyclerView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, listPadding, null, null, null, null, null, null, null, trueValue, null, null, null);
            com.google.android.gms.internal.measurement.RecyclerHelper.applyRecyclerOptions(this.recyclerView, trueValue, null);
            wednesdayButton.setDayOfWeek(DayOfWeek.SATURDAY);
            thursdayButton.setDayOfWeek(DayOfWeek.SUNDAY);
            fridayButton.setDayOfWeek(DayOfWeek.THURSDAY);
            saturdayButton.setDayOfWeek(DayOfWeek.TUESDAY);
            sundayButton.setDayOfWeek(DayOfWeek.WEDNESDAY);
        }
        if (selectedDirty != 0L) {
            // selectedIndex is used directly as the image value for mondayIcon.
            image.ImageBindingAdapter.setImageRes(mondayIcon, selected);
        }
        if (firstDayDirty != 0L) {
            // firstDayIndex is used the same way for weekIcon.
            image.ImageBindingAdapter.setImageRes(weekIcon, firstDay);
        }
        if (readOnlyDirty != 0L) {
            ShowableKt.setShown(weekPager, null, editable);
        }
        if (weekDaysDirty != 0L) {
            // Formats weekTitle from the loaded format value and the raw weekDays list.
            NavigationUi.bindFormattedText(weekTitle, null, titleRes, null, days);
        }
        // All seven includes are flushed on every pass, whether or not this binding had dirty
        // bits.
        thursdayButton.executePendingBindings();
        tuesdayButton.executePendingBindings();
        saturdayButton.executePendingBindings();
        sundayButton.executePendingBindings();
        fridayButton.executePendingBindings();
        mondayButton.executePendingBindings();
        wednesdayButton.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true at the first source of pending work: this binding's bits, then each
            // include in the order executeBindings flushes them.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (thursdayButton.hasPendingBindings()) {
            return true;
        }
        if (tuesdayButton.hasPendingBindings()) {
            return true;
        }
        if (saturdayButton.hasPendingBindings()) {
            return true;
        }
        if (sundayButton.hasPendingBindings()) {
            return true;
        }
        if (fridayButton.hasPendingBindings()) {
            return true;
        }
        if (mondayButton.hasPendingBindings()) {
            return true;
        }
        if (wednesdayButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800. It replaces other pending bits, and nothing is lost because 0x800 is
            // part of every mask that executeBindings tests.
            this.dirtyFlags = 2048L;
        }
        thursdayButton.invalidateAll();
        tuesdayButton.invalidateAll();
        saturdayButton.invalidateAll();
        sundayButton.invalidateAll();
        fridayButton.invalidateAll();
        mondayButton.invalidateAll();
        wednesdayButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        thursdayButton.setLifecycleOwner(owner);
        tuesdayButton.setLifecycleOwner(owner);
        saturdayButton.setLifecycleOwner(owner);
        sundayButton.setLifecycleOwner(owner);
        fridayButton.setLifecycleOwner(owner);
        mondayButton.setLifecycleOwner(owner);
        wednesdayButton.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 176, 177 and 190 go to the setters, and id 87 writes readOnly directly under bit
        // 0x400. A null for 176, 177 or 87 throws a NullPointerException when unboxed. Unknown ids
        // return false.
        if (176 == variableId) {
            setSelectedIndex((Integer) value);
            return true;
        }
        if (177 == variableId) {
            setFirstDayIndex((Integer) value);
            return true;
        }
        if (190 == variableId) {
            setWeekDays((List) value);
            return true;
        }
        if (87 == variableId) {
            readOnly = (Boolean) value;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(87);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final void setFirstDayIndex(int firstDayIndex) {
        this.firstDayIndex = firstDayIndex;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public final void setWeekDays(List weekDays) {
        this.weekDays = weekDays;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    public JournalWeekBinding(DataBindingComponent component, View root, LinearLayoutCompat weekLayout, DayCircleBinding mondayButton,
            ImageView mondayIcon, FrameLayout weekFrame, ImageView weekIcon, DayCircleBinding tuesdayButton,
            EpoxyRecyclerView recyclerView, FrameLayout footerFrame, DayCircleBinding wednesdayButton,
            DayCircleBinding thursdayButton, DayCircleBinding fridayButton, DayCircleBinding saturdayButton,
            ViewPager2 weekPager, DayCircleBinding sundayButton, TextView weekTitle) {
        super(component, root, weekLayout, mondayButton, mondayIcon, weekFrame, weekIcon, tuesdayButton, recyclerView,
                footerFrame, wednesdayButton, thursdayButton, fridayButton, saturdayButton, weekPager, sundayButton,
                weekTitle);
    }
}
