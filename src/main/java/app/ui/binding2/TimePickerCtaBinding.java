/*
 * Binds a reminder time card made of a time picker, two icons, a label and an included
 * call-to-action binding. setMode and setTime store their values, raise a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits, maps the mode's ordinal to a label and
 * icon, pushes the time to the picker, and applies fixed styling only on a full rebind. The
 * included CTA binding follows this binding's invalidation, lifecycle owner and pending checks,
 * and it is flushed at the end of every pass.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import java.time.LocalTime;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import category.ReminderCategory;

import blueprint.widget.BlueprintTimePicker;

import kotlin.NoWhenBranchMatchedException;

public final class TimePickerCtaBinding extends AbstractTimePickerBinding {

    /**
     * One include, "layout_cta", sits under mapped view 2, the CTA layout, and fills slot 6 of the
     * mapped array.
     */
    public static final IncludedLayouts CTA_INCLUDES;

    public final android.widget.FrameLayout container;

    public final android.widget.ImageView icon2;

    public final androidx.appcompat.widget.LinearLayoutCompat ctaLayout;

    public final android.widget.TextView label;

    public long dirtyFlags;

    static {
        CTA_INCLUDES = new IncludedLayouts(7);
        CTA_INCLUDES.setIncludes(2, new String[]{"layout_cta"},
                new int[]{6}, new int[]{2131558584});
    }

    public TimePickerCtaBinding(View view) {
        // The seven mapped slots are 0 container, 1 second icon, 2 CTA layout, 3 label, 4 time
        // picker, 5 first icon and 6 the included CTA binding.
        this(view, BindingRef.mapBindings(view, 7, CTA_INCLUDES, null));
    }

    private TimePickerCtaBinding(View view, Object[] objects) {
        super(null, view, (ImageView) objects[5], (ContentFrameBinding) objects[6], (BlueprintTimePicker) objects[4]);
        ImageView iconView = (ImageView) objects[5];
        ContentFrameBinding includedCta = (ContentFrameBinding) objects[6];
        BlueprintTimePicker pickerView = (BlueprintTimePicker) objects[4];
        // invalidateAll at the end of the constructor replaces this -1 with the full-rebind bit 8.
        dirtyFlags = -1L;
        icon.setTag(null);
        BindingRef ctaBindingRef = ctaBinding;
        if (ctaBindingRef != null) {
            setContainedBinding(ctaBindingRef);
        }
        FrameLayout frameLayout = (FrameLayout) objects[0];
        container = frameLayout;
        frameLayout.setTag(null);
        ImageView secondIcon = (ImageView) objects[1];
        icon2 = secondIcon;
        secondIcon.setTag(null);
        androidx.appcompat.widget.LinearLayoutCompat layout = (LinearLayoutCompat) objects[2];
        ctaLayout = layout;
        layout.setTag(null);
        android.widget.TextView labelView = (TextView) objects[3];
        label = labelView;
        labelView.setTag(null);
        timePicker.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (TimePickerCtaBinding.this) {
            // Snapshotting and clearing under the lock means a setter that runs mid-pass leaves
            // its bit for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ReminderCategory currentMode = mode;
        LocalTime time = TimePickerCtaBinding.this.time;
        // Bit 8 marks a full rebind, bit 2 a new mode, bit 4 a new time.
        boolean flag = (dirty & 8L) != 0;
        int ctaPadding = 0;
        int ctaIconRes = 0;
        int iconTint = 0;
        int ctaTextColor = 0;
        int layoutDimen = 0;
        int ctaMarginTop = 0;
        int ctaTextStyle = 0;
        int iconBackground = 0;
        // The fixed style values are set only on a full rebind, and they are used only inside the
        // later block that has the same condition.
        if (flag) {
            ctaPadding = 2131165288;
            ctaIconRes = 2132017718;
            iconTint = 2131100493;
            ctaTextColor = 2130968889;
            layoutDimen = 2131165365;
            ctaMarginTop = 2131165286;
            ctaTextStyle = 2130969928;
            iconBackground = 2131100489;
        }
        // Mask 10 is bits 2 and 8, so the mode-dependent label and icon are recomputed on a mode
        // change or a full rebind.
        boolean removed = (dirty & 10L) != 0;
        int labelRes;
        int iconRes;
        if (removed) {
            // Ordinals 0, 1 and 2 each pick their own label resource, any other ordinal throws
            // NoWhenBranchMatchedException, and a null mode gives 0.
            if (currentMode != null) {
                int ordinal = currentMode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        labelRes = 2132017281;
                    } else {
                        labelRes = 2132017282;
                    }
                } else {
                    labelRes = 2132017283;
                }
            } else {
                labelRes = 0;
            }
            // The icon resource follows the same three-way ordinal rule and throws on the same
            // ordinals; both read one mode value, so label and icon always match.
            if (currentMode != null) {
                int ordinal2 = currentMode.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        iconRes = 2131231125;
                    } else {
                        iconRes = 2131231106;
                    }
                } else {
                    iconRes = 2131231108;
                }
            } else {
                iconRes = 0;
            }
        } else {
            iconRes = 0;
            labelRes = 0;
        }
        // Mask 12 is bits 4 and 8, meaning a new time or a full rebind.
        boolean timeChanged = (dirty & 12L) != 0;
        if (flag) {
            // On a full rebind the first icon is styled as an oval and tinted, and the CTA binding
            // gets its margin, padding, clickability, icon, text style, text color and a fixed
            // icon tint.
            animation.AnimationBinder.bind(
                    TimePickerCtaBinding.this.icon,
                    Boolean.valueOf(true),
                    null,
                    null,
                    null,
                    shape.ShapeType.OVAL,
                    iconBackground,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            image.ImageBindingAdapter.setTint(
                    TimePickerCtaBinding.this.icon,
                    iconTint);
            ctaBinding.setMarginTop(ctaMarginTop);
            ctaBinding.setPadding(ctaPadding);
            ctaBinding.setClickable(true);
            ctaBinding.setIconRes(ctaIconRes);
            ctaBinding.setTextStyle(ctaTextStyle);
            ctaBinding.setTextColor(ctaTextColor);
            ctaBinding.setIconTint(254);
            viewprops.ViewPropertyBinder.bind(
                    ctaLayout,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    144,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    layoutDimen,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Boolean.valueOf(true),
                    null,
                    null,
                    null);
        }
        if (removed) {
            // Written only when bit 2 or 8 was set; with a null mode both resources are 0.
            image.ImageBindingAdapter.setImageRes(icon2, iconRes);
            navigation.NavigationUi.setText(label, null, labelRes, null, null);
        }
        if (timeChanged) {
            // A null time leaves the picker's current time in place, yet the updated listener is
            // still replaced with an empty one on every time change or full rebind.
            if (time != null) {
                timePicker.setTime(time);
            }
            timePicker.setUpdatedListener(() -> { });
        }
        // Flushed last so the setters called on the CTA binding above take effect in this same
        // pass.
        ctaBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (TimePickerCtaBinding.this) {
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
        synchronized (TimePickerCtaBinding.this) {
            // Only bit 8 is set; it is in every mask, so pending mode and time bits need not be
            // kept.
            dirtyFlags = 8L;
        }
        ctaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        TimePickerCtaBinding.this.ctaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (125 == variableId) {
            setMode((ReminderCategory) variable);
        } else if (165 == variableId) {
            setTime((LocalTime) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setMode(ReminderCategory mode) {
        TimePickerCtaBinding.this.mode = mode;
        synchronized (TimePickerCtaBinding.this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public final void setTime(LocalTime localTime) {
        TimePickerCtaBinding.this.time = localTime;
        synchronized (TimePickerCtaBinding.this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
}
