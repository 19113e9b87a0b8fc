/*
 * Binds a bible-choice panel made of a title, an icon and a footer holding two included radio
 * rows. setBible, setTitle and setPosition each store their value, set one dirty bit and request a
 * rebind. executeBindings then clears the bits, updates only the views tied to them, and ends with
 * each radio's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach both radios, so a full refresh or a lifecycle change covers the whole panel.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import iv.dradatia.helper.BibleType;

import viewprops.ViewPropertyBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BibleSelectorBinding extends BaseBibleBinding {

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    /**
     * Bits are 0x4 for bible, 0x8 for title, 0x10 for position and 0x20 for a full rebind. The
     * constructor's invalidateAll sets 0x20 before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final ImageView icon;
    public final LinearLayoutCompat footer;
    public final TextView title3;
    public final LinearLayoutCompat container;

    static {
        // Both includes use the same layout and fill slots 5 and 6, which the constructor casts to
        // ChoiceItemBinding.
        includedLayouts.setIncludes(4, new String[]{"layout_more_item_radio", "layout_more_item_radio"}, new int[]{5, 6}, new int[]{2131558593, 2131558593});
    }

    public BibleSelectorBinding(View root) {
        this(root, mapBindings(root, 7, includedLayouts, null));
    }

    private BibleSelectorBinding(View root, Object[] bindings) {
        // Slot 6 becomes firstRadio and slot 5 becomes secondRadio, so the ESV check lands on slot
        // 6 and the KJV check on slot 5.
        super(null, root, (ChoiceItemBinding) bindings[6],
                (ChoiceItemBinding) bindings[5]);
        if (this.firstRadio != null) {
            setContainedBinding(this.firstRadio);
        }
        if (this.secondRadio != null) {
            setContainedBinding(this.secondRadio);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.title3 = (TextView) bindings[3];
        this.title3.setTag(null);
        this.footer = (LinearLayoutCompat) bindings[4];
        this.footer.setTag(null);
        bindRoot(root);
        invalidateAll();
    }

    /**
     * Rebinds all dependencies.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x24, 0x20, 0x30, 0x28). This one
            // value therefore reapplies the checks, texts, icon and constants.
            dirtyFlags = 32L;
        }
        secondRadio.invalidateAll();
        firstRadio.invalidateAll();
        requestRebind();
    }

    /**
     * Returns whether this binding or one of the radio items has bindings waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (secondRadio.hasPendingBindings()) {
            return true;
        }
        if (firstRadio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondRadio.setLifecycleOwner(lifecycleOwner);
        firstRadio.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets and synchronizes the value in the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10, 168 and 79 go to setBible, setTitle and setPosition. A value for 79 must be a
        // non-null Integer, because setPosition takes an int.
        if (10 == variableId) {
            setBible((BibleType) variable);
        } else if (168 == variableId) {
            setTitle((String) variable);
        } else if (79 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBible(BibleType Bible) {
        this.bible = Bible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange(10);
        requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange(79);
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange(168);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setter called mid-pass from losing
        // its bit; it will cause another pass instead.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BibleType bible = this.bible;
        final String title = this.title;
        final int position = this.position;
        // A radio is checked only when bible matches its type. KJV checks the second radio and
        // clears the first, while null or any other type leaves both unchecked.
        final boolean bibleKJV = (dirtyFlags & 0x24L) != 0 ? bible == BibleType.KJV : false;
        final boolean bibleESV = (dirtyFlags & 0x24L) != 0 ? bible == BibleType.ESV : false;
        final int containerSize = (dirtyFlags & 0x20L) != 0 ? 2131165288 : 0;
        final int secondSubtitleRes = (dirtyFlags & 0x20L) != 0 ? 2132017159 : 0;
        final int firstSubtitleRes = (dirtyFlags & 0x20L) != 0 ? 2132017157 : 0;
        final int secondTitleRes = (dirtyFlags & 0x20L) != 0 ? 2132017160 : 0;
        final int iconSize = (dirtyFlags & 0x20L) != 0 ? 2131165365 : 0;
        final int footerColor = (dirtyFlags & 0x20L) != 0 ? 2131100489 : 0;
        final int firstTitleRes = (dirtyFlags & 0x20L) != 0 ? 2132017158 : 0;
        // The two constants reach bindProperties as one array, which is built only on a full
        // rebind and is null otherwise.
        final int[] containerSizes = (dirtyFlags & 0x20L) != 0 ? new int[]{containerSize, iconSize} : null;

        if ((dirtyFlags & 0x24L) != 0) {

            this.firstRadio.setChecked(bibleESV);
            this.secondRadio.setChecked(bibleKJV);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstRadio.setTitleRes(firstTitleRes);
            this.firstRadio.setSubtitleRes(firstSubtitleRes);
            this.secondRadio.setTitleRes(secondTitleRes);
            this.secondRadio.setSubtitleRes(secondSubtitleRes);
            ViewPropertyBinder.bindProperties(this.container, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, containerSizes, 58, null, null, null, null, null, null, null, null, null);
            viewprops.ViewPropertyBinder.setDividers(this.footer, footerColor, null, 1, 36, 36);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The stored position is passed to setImageRes as the image argument, so changing the
            // position replaces the icon.
            image.ImageBindingAdapter.setImageRes(this.icon, position);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.title3, title);
        }
        // The child passes run last, so the checked states, titles and subtitles set above take
        // effect in this same pass.
        secondRadio.executePendingBindings();
        firstRadio.executePendingBindings();
    }
}
