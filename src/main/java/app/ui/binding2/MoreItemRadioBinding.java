/*
 * Binds a language choice block: a flag image, two included choice rows and a container, with the
 * checked row following the current locale. setLocale stores the locale, sets bit 4 and requests a
 * rebind; invalidateAll sets bit 8 and invalidates both rows. executeBindings applies fixed
 * titles, tint and sizing on bit 8. On bits 4 or 8 it compares the locale's language with English
 * and Korean, checks the matching row, and then flushes both rows.
 */
package app.ui.binding2;

import binding.BindingRef;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import image.ImageBindingAdapter;
import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

import java.util.Locale;

public final class MoreItemRadioBinding extends LocaleSelectorBinding {
    /**
     * Six slots: the container is in slot 2, and its two included rows sit in slots 3 and 4.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    public final LinearLayoutCompat moreItemLayout;

    static {
        includedLayouts.setIncludes(2, new String[]{"layout_more_item_radio", "layout_more_item_radio"}, new int[]{3, 4}, new int[]{2131558593, 2131558593});
        viewsWithIds = new SparseIntArray();
        // The view with this id is mapped into slot 5.
        viewsWithIds.put(2131362684, 5);
    }

    public MoreItemRadioBinding(View view) {
        this(view, BindingRef.mapBindings(view, 6, includedLayouts, viewsWithIds));
    }

    private MoreItemRadioBinding(View view, Object[] mapBindings) {
        super(null, view, (ImageView) mapBindings[1], (ChoiceItemBinding) mapBindings[3], (ChoiceItemBinding) mapBindings[4]);
        ImageView imageView = (ImageView) mapBindings[1];
        ChoiceItemBinding firstItem = (ChoiceItemBinding) mapBindings[3];
        ChoiceItemBinding secondItem = (ChoiceItemBinding) mapBindings[4];
        TextView titleView = (TextView) mapBindings[5];
        // The views are pulled from the mapped array before super runs, because the parent
        // constructor takes them as arguments.
        // All bits set, so nothing counts as bound until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.flagView.setTag(null);
        ChoiceItemBinding firstBinding = this.firstOption;
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        ChoiceItemBinding secondBinding = this.secondOption;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) mapBindings[2];
        this.moreItemLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        // This replaces the -1 with 8, so the first pass applies both the fixed values and the
        // locale check.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean koreanSelected;
        boolean englishSelected;
        long dirtyFlags;
        int firstTitle;
        int secondTitle;
        int tintColor;
        int sizeRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Locale locale = this.locale;
        // 12 is locale bit 4 plus full-rebind bit 8.
        if ((dirtyFlags & 12) != 0) {
            String english = Locale.ENGLISH.getLanguage();
            String korean = Locale.KOREAN.getLanguage();
            // A null locale gives a null language, which equals neither code, so neither row is
            // checked.
            String language = locale != null ? locale.getLanguage() : null;
            // Language codes are compared by reference
            boolean equals = english == language;
            koreanSelected = korean == language;
            // Example: with a locale whose language is the same String as
            // Locale.ENGLISH.getLanguage(), englishSelected is true, so the first row is checked
            // and the second is unchecked.
            englishSelected = equals;
        } else {
            koreanSelected = false;
            englishSelected = false;
        }
        // The fixed values are filled only on a full rebind; otherwise they stay 0 and are not
        // read.
        if ((dirtyFlags & 8) != 0) {
            firstTitle = 2132017155;
            secondTitle = 2132017156;
            tintColor = 2131100490;
            sizeRes = 2131165365;
        } else {
            firstTitle = 0;
            secondTitle = 0;
            tintColor = 0;
            sizeRes = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            ImageView imageView = this.flagView;
            AnimationBinder.bind(imageView, Boolean.TRUE,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null);
            ImageBindingAdapter.setImageTint(this.flagView, tintColor);
            this.firstOption.setTitleRes(firstTitle);
            this.secondOption.setTitleRes(secondTitle);
            ViewPropertyBinder.bind(this.moreItemLayout,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    Integer.valueOf(sizeRes),
                    null, null, null, null, null, null, null,
                    Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 12) != 0) {
            // Both rows are set on each pass, so a language switch also clears the row that was
            // checked before.
            this.firstOption.setChecked(englishSelected);
            this.secondOption.setChecked(koreanSelected);
        }
        // Rows are flushed on every pass, so the checked state set just above reaches their views
        // now.
        this.firstOption.executePendingBindings();
        this.secondOption.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstOption.hasPendingBindings()) {
            return true;
        }
        if (this.secondOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Both rows are invalidated too, so a full rebind redraws them as well.
        this.firstOption.invalidateAll();
        this.secondOption.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstOption.setLifecycleOwner(lifecycleOwner);
        this.secondOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 91 is handled; a value that is not a Locale throws at the cast.
        if (91 != variableId) {
            return false;
        }
        setLocale((Locale) variable);
        return true;
    }

    @Override
    public final void setLocale(Locale locale) {
        this.locale = locale;
        synchronized (this) {
            // Bit 4 on its own recomputes the selection without reapplying titles, tint or sizing.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }
}
