/*
 * Binds the reading-plan creation screen: a tinted icon and three included sections, with the
 * current PlanCreateStep deciding which section is expanded, visible or selected. Seven setters
 * each store a field, set their own dirty bit (8 through 512) and then call a(id) and i(); l()
 * routes variable ids to those setters. b() copies and clears dirtyFlags under the lock, passes
 * each changed field to the child binding that shows it, and finally runs each child's pending
 * bindings. Bit 1024 is set only by f() and is part of every field mask, so a full rebind pushes
 * every value.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.ImageView;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import plan.PlanCreateStep;

public final class ReadingPlanCreateBinding extends ReadingPlanCreateBaseBinding {
    public static final IncludedLayouts INCLUDES;
    public long dirtyFlags;

    static {
        IncludedLayouts includes = new IncludedLayouts(5);
        INCLUDES = includes;
        // All three sections are included into the root at index 0, in binding slots 2, 3 and 4.
        includes.setIncludes(0, new String[]{"layout_reading_plan_create_select_book", "layout_reading_plan_create_chapters_of_day", "layout_reading_plan_create_summary"}, new int[]{2, 3, 4}, new int[]{2131558599, 2131558598, 2131558600});
    }

    public ReadingPlanCreateBinding(DataBindingComponent component, View view, ImageView icon, ExpandableTextBaseBinding selectBook, RecyclerBinding chaptersOfDay, CallToActionBaseBinding summary) {
        // The constructor marks nothing dirty: dirtyFlags stays 0 until a setter or f() runs.
        super(component, view, icon, selectBook, chaptersOfDay, summary);
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own bits are checked under the lock; the three children are checked after it, in order,
        // stopping at the first one with pending work.
        if (this.selectBookBinding.hasPendingBindings()) {
            return true;
        } else if (this.chaptersOfDayBinding.hasPendingBindings()) {
            return true;
        } else if (this.summaryBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            // Assigning 1024 replaces any pending field bits, which is enough because every field
            // mask in b() includes 1024.
            this.dirtyFlags = 1024L;
        }

        this.selectBookBinding.invalidateAll();
        this.chaptersOfDayBinding.invalidateAll();
        this.summaryBinding.invalidateAll();
        this.i();
    }

    @Override
    public void j(LifecycleOwner owner) {
        super.j(owner);
        this.selectBookBinding.j(owner);
        this.chaptersOfDayBinding.j(owner);
        this.summaryBinding.j(owner);
    }

    @Override
    public boolean l(int variableId, Object value) {
        // Integer values are unboxed on the way in, so a null value for id 21 or 22 throws a
        // NullPointerException. Id 13 is the last id tried; any other id returns false.
        if (21 == variableId) {
            this.setTitleRes((Integer) value);
        } else if (37 == variableId) {
            this.setMode((PlanCreateStep) value);
        } else if (66 == variableId) {
            this.setName((String) value);
        } else if (111 == variableId) {
            this.setSubtitle((CharSequence) value);
        } else if (22 == variableId) {
            this.setSubtitleRes((Integer) value);
        } else if (143 == variableId) {
            this.setDescription((String) value);
        } else {
            if (13 != variableId) {
                return false;
            }

            this.setAbbreviation((String) value);
        }

        return true;
    }

    @Override
    public void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int titleRes = this.titleRes;
        PlanCreateStep mode = this.mode;
        String name = this.name;
        CharSequence subtitle = this.subtitle;
        int subtitleRes = this.subtitleRes;
        String description = this.description;
        String abbreviation = this.abbreviation;
        // Each mask is the field's own bit plus 1024. For example, 1032 is 8 from setTitleRes plus
        // 1024, and 1536 is 512 from setAbbreviation plus 1024.
        long titleDirty = dirty & 1032L;
        long modeDirty = dirty & 1040L;
        int iconTint = 0;
        boolean isSelectBook;
        boolean isSummary;
        boolean isChaptersOfDay;
        // When the mode bit is pending but mode is null, all three flags stay false, so every
        // section is collapsed, hidden and deselected.
        if (modeDirty != 0L && mode != null) {
            isSelectBook = mode == PlanCreateStep.SELECT_BOOK;
            isSummary = mode == PlanCreateStep.SUMMARY;
            isChaptersOfDay = mode == PlanCreateStep.CHAPTERS_OF_DAY;
        } else {
            isSummary = false;
            isChaptersOfDay = false;
            isSelectBook = false;
        }

        long nameDirty = dirty & 1056L;
        long subtitleDirty = dirty & 1088L;
        long subtitleResDirty = dirty & 1152L;
        long descriptionDirty = dirty & 1280L;
        long abbreviationDirty = dirty & 1536L;
        long fullRebind = dirty & 1024L;
        // The tint id is needed only for the full-rebind icon block.
        if (fullRebind != 0L) {
            iconTint = 2131100490;
        }

        if (fullRebind != 0L) {
            ImageView icon = this.icon;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.bind(this.icon, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.icon, iconTint);
        }

        if (subtitleDirty != 0L) {
            // The CharSequence subtitle becomes the chapters-of-day section's label.
            this.chaptersOfDayBinding.setLabel(subtitle);
        }

        if (subtitleResDirty != 0L) {
            // The same subtitleRes value feeds both the pace and summary counts.
            this.chaptersOfDayBinding.setCount(subtitleRes);
            this.summaryBinding.setCount(subtitleRes);
        }

        if (modeDirty != 0L) {
            // The pace (chapters of a day) expands on CHAPTERS_OF_DAY, and the book list shows on
            // SELECT_BOOK.
            this.chaptersOfDayBinding.setExpanded(isChaptersOfDay);
            this.selectBookBinding.setVisible(isSelectBook);
            // The summary is selected only on the SUMMARY step.
            this.summaryBinding.setSelected(isSummary);
        }

        if (abbreviationDirty != 0L) {
            this.summaryBinding.setLabel(abbreviation);
        }

        if (titleDirty != 0L) {
            // Written directly; the summary binding has no setter for it.
            ((CallToActionBaseBinding) this.summaryBinding).titleRes = titleRes;
        }

        if (nameDirty != 0L) {
            this.summaryBinding.setPrimaryText(name);
        }

        if (descriptionDirty != 0L) {
            this.summaryBinding.setSecondaryText(description);
        }

        // Children run after all their inputs are set, so they bind this pass's values.
        this.selectBookBinding.executePendingBindings();
        this.chaptersOfDayBinding.executePendingBindings();
        this.summaryBinding.executePendingBindings();
    }

    @Override
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }

        this.a(13);
        this.i();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.a(143);
        this.i();
    }

    @Override
    public void setMode(PlanCreateStep mode) {
        this.mode = mode;
        synchronized (this) {
            // Bit 16 drives all three step-dependent states in b().
            this.dirtyFlags |= 16L;
        }

        this.a(37);
        this.i();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.a(66);
        this.i();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.a(111);
        this.i();
    }

    @Override
    public void setSubtitleRes(int subtitleRes) {
        this.subtitleRes = subtitleRes;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.a(22);
        this.i();
    }

    @Override
    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.a(21);
        this.i();
    }
}
