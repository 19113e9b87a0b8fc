/*
 * Binds a row of three text views with an included call-to-action binding. Five setters each store
 * one inherited field, raise one dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits, applies fixed styling to the CTA, center text and row only on a full rebind,
 * and then updates the icon and whichever labels have their bits set. The included CTA binding
 * follows the row's invalidation, lifecycle owner and pending checks, and it is flushed at the end
 * of each pass.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LabelRowBinding extends AbstractTextBinding {

    /**
     * One included layout, "layout_cta", is placed under mapped view 0 and stored at slot 4 of the
     * mapped array.
     */
    public static final IncludedLayouts LABEL_INCLUDES;

    public final LinearLayoutCompat rowLayout;

    public final android.widget.TextView startLabel;

    public final android.widget.TextView endLabel;

    /**
     * Bit 2 comes from setData, 4 from setColor, 8 from setTextRes, 16 from setLabelRes, 32 from
     * setIconRes and 64 from invalidateAll.
     */
    public long dirtyFlags;

    static {
        LABEL_INCLUDES = new IncludedLayouts(5);
        LABEL_INCLUDES.setIncludes(0, new String[]{"layout_cta"},
                new int[]{4}, new int[]{2131558584});
    }

    public LabelRowBinding(View view) {
        // Slots: 0 is the row layout, 1 the start label, 2 the end label, 3 the center text and 4
        // the included CTA binding.
        this(view, BindingRef.mapBindings(view, 5, LABEL_INCLUDES, null));
    }

    private LabelRowBinding(View view, Object[] objects) {
        super(null, view, (ContentFrameBinding) objects[4], (TextView) objects[3]);
        ContentFrameBinding includedCta = (ContentFrameBinding) objects[4];
        TextView centerLabel = (TextView) objects[3];
        // invalidateAll at the end of the constructor replaces this -1 with 64, which is part of
        // every change mask.
        dirtyFlags = -1L;
        BindingRef ctaBindingRef = ctaBinding;
        if (ctaBindingRef != null) {
            setContainedBinding(ctaBindingRef);
        }
        textView.setTag(null);
        LinearLayoutCompat layout = (LinearLayoutCompat) objects[0];
        rowLayout = layout;
        layout.setTag(null);
        android.widget.TextView startView = (TextView) objects[1];
        startLabel = startView;
        startView.setTag(null);
        android.widget.TextView endView = (TextView) objects[2];
        endLabel = endView;
        endView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The same value, 6, goes both to the CTA text appearance and to AnimationBinder for the
        // center text.
        Integer appearance = 6;
        long dirty;
        synchronized (LabelRowBinding.this) {
            // Clearing under the lock means a setter that runs during this pass leaves its bit for
            // the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Object dataValue = data;
        int colorValue = colorRes;
        int iconValue = iconRes;
        int textValue = textRes;
        int labelValue = labelRes;
        // Bit 64 marks a full rebind; the other bits mark single changed variables.
        boolean staticChanged = (dirty & 64L) != 0;
        // Each mask is bit 64 plus the bits it reacts to: 72 adds 8, 80 adds 16, 96 adds 32, and
        // 70 adds both 2 and 4.
        boolean iconChanged = (dirty & 72L) != 0;
        boolean textChanged = (dirty & 80L) != 0;
        boolean labelChanged = (dirty & 96L) != 0;
        boolean dataChanged = (dirty & 70L) != 0;
        int ctaPadding = 0;
        int ctaTextStyle = 0;
        int rowBackgroundDimen = 0;
        int rowBorderWidth = 0;
        int ctaColor = 0;
        int rowBackgroundColor = 0;
        int rowBorderColor = 0;
        // The fixed style values are filled in only on a full rebind; otherwise they stay 0 and go
        // unused, because the block below has the same condition.
        if (staticChanged) {
            ctaPadding = 2131165288;
            ctaTextStyle = 2130969904;
            rowBackgroundDimen = 2131165305;
            rowBorderWidth = 2131166044;
            ctaColor = 2130968889;
            rowBackgroundColor = 2130968937;
            rowBorderColor = 2131100489;
        }
        if (staticChanged) {
            // Pushes styling into the included CTA binding, using the one ctaColor value for both
            // its drawable and its text color.
            ctaBinding.setTextAppearance(appearance);
            ctaBinding.setPadding(ctaPadding);
            ctaBinding.setDrawableRes(ctaColor);
            ctaBinding.setTextStyle(ctaTextStyle);
            ctaBinding.setTextColor(ctaColor);
            animation.AnimationBinder.bind(
                    textView,
                    null,
                    null,
                    null,
                    Boolean.valueOf(true),
                    null,
                    null,
                    null,
                    null,
                    null,
                    appearance,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            animation.AnimationBinder.bind(
                    rowLayout,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Integer.valueOf(rowBackgroundColor),
                    null,
                    null,
                    Integer.valueOf(rowBackgroundDimen),
                    null,
                    null,
                    Integer.valueOf(rowBorderColor),
                    Integer.valueOf(rowBorderWidth),
                    null,
                    null,
                    null);
        }
        // Bit 8 sends iconRes to the CTA icon, bit 32 sends labelRes to the center text, and bit
        // 16 sends textRes to the start label.
        if (iconChanged) {
            ctaBinding.setIconRes(iconValue);
        }
        if (labelChanged) {
            navigation.NavigationUi.setText(textView, null, labelValue, null, null);
        }
        if (textChanged) {
            navigation.NavigationUi.setText(startLabel, null, textValue, null, null);
        }
        // The end label combines colorRes and data, so a change to either one (bit 4 or bit 2)
        // rewrites it.
        if (dataChanged) {
            navigation.NavigationUi.setText(endLabel, null, colorValue, dataValue, null);
        }
        // Flushed last so the values set on the CTA binding above appear in this same pass.
        ctaBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (LabelRowBinding.this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (ctaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets only bit 64 and drops any setter bits already pending; 64 is in every mask, so
        // those values are still written.
        synchronized (LabelRowBinding.this) {
            dirtyFlags = 64L;
        }
        ctaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        LabelRowBinding.this.ctaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (55 == variableId) {
            setData(variable);
        } else if (56 == variableId) {
            setColor((Integer) variable);
        } else if (39 == variableId) {
            setTextRes((Integer) variable);
        } else if (169 == variableId) {
            setLabelRes((Integer) variable);
        } else if (67 == variableId) {
            setIconRes((Integer) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setTextRes(int textRes) {
        LabelRowBinding.this.iconRes = textRes;
        synchronized (LabelRowBinding.this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void setData(Object object) {
        LabelRowBinding.this.data = object;
        synchronized (LabelRowBinding.this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setColor(int color) {
        LabelRowBinding.this.colorRes = color;
        synchronized (LabelRowBinding.this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setIconRes(int iconRes) {
        LabelRowBinding.this.labelRes = iconRes;
        synchronized (LabelRowBinding.this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setLabelRes(int labelRes) {
        LabelRowBinding.this.textRes = labelRes;
        synchronized (LabelRowBinding.this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
}
