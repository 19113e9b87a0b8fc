/*
 * Binds a time picker dialog: a title row, the picker and two included rows, a title item and a
 * call-to-action text. setTime sets bit 4 and f() sets bit 8. b() styles the title row and sets
 * both rows' resources only on bit 8, and pushes the time to the picker when either bit is set.
 * The child bindings are flushed, checked, reset and given the lifecycle owner along with this
 * binding.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import java.time.LocalTime;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import blueprint.widget.BlueprintTimePicker;

import animation.AnimationBinder;
import geometry.MatrixFactory;
import viewprops.ViewPropertyBinder;

public final class TimePickerDialogBinding extends AbstractTimeBinding {

    public static final IncludedLayouts INCLUDES;

    public final LinearLayoutCompat titleRow;
    public final TextItemBinding timeRow;

    /**
     * Bit 4 marks a time change and bit 8 a full refresh; the starting -1 is replaced by 8 when
     * the constructor calls f().
     */
    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        INCLUDES = includedLayouts;
        // Slot 0 includes "dialog_item_title" with its binding at slot 2 and
        // "dialog_item_cta_text" at slot 3. There is no separate view id table, so null is passed
        // for it.
        includedLayouts.setIncludes(0, new String[]{"dialog_item_title", "dialog_item_cta_text"}, new int[]{2, 3}, new int[]{2131558474, 2131558471});
    }

    public TimePickerDialogBinding(View view) {
        this(view, BindingRef.h(view, 4, INCLUDES, null));
    }

    // Views are mapped once and shared with the base constructor.
    private TimePickerDialogBinding(View view, Object[] bindings) {
        // The base constructor receives the text binding from slot 3 and the picker from slot 1,
        // and the text binding is then read back as pickerHost.
        super(null, view, (SimpleTextBinding) bindings[3], (BlueprintTimePicker) bindings[1]);
        BindingRef ctaTextBinding = this.pickerHost;
        if (ctaTextBinding != null) {
            setContainedBinding(ctaTextBinding);
        }
        this.timeRow = (TextItemBinding) bindings[2];
        TextItemBinding textItemBinding = this.timeRow;
        if (textItemBinding != null) {
            setContainedBinding(textItemBinding);
        }
        this.titleRow = (LinearLayoutCompat) bindings[0];
        this.titleRow.setTag(null);
        this.timePicker.setTag(null);
        // As in the other bindings, f() must run last because it invalidates both timeRow and
        // pickerHost.
        k(view);
        f();
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocalTime localTime = this.time;
        
        // On a full refresh, the corner radii array comes from MatrixFactory.create() and five
        // resource constants are set. Otherwise they are all 0 or null, and the block that uses
        // them is skipped.
        long staticFlags = flags & 8;
        int dimensionRes;
        int backgroundAttr;
        int timeRowTextRes;
        int ctaTextRes;
        int colorRes;
        float[] radii;
        if (staticFlags != 0) {
            radii = MatrixFactory.create();
            dimensionRes = 2131166044;
            backgroundAttr = 2130968937;
            timeRowTextRes = 2132017752;
            ctaTextRes = 2132017717;
            colorRes = 2131100489;
        } else {
            radii = null;
            dimensionRes = 0;
            backgroundAttr = 0;
            timeRowTextRes = 0;
            ctaTextRes = 0;
            colorRes = 0;
        }
        // Mask 12 fires for a time change or a full refresh.
        long timeFlags = flags & 12;

        if (staticFlags != 0) {
            this.pickerHost.setTextRes(ctaTextRes);
            this.timeRow.setIndex(timeRowTextRes);
            AnimationBinder.bindStyle(this.titleRow, null, null, null, null, null, backgroundAttr, null, null, null, null, radii, colorRes, dimensionRes, null, null, null);
            ViewPropertyBinder.bindLayout(this.titleRow, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    Boolean.TRUE, null, null, null);
        }
        if (timeFlags != 0) {
            BlueprintTimePicker blueprintTimePicker = this.timePicker;
            // A null time leaves the picker showing the time it already has.
            if (localTime != null) {
                blueprintTimePicker.setTime(localTime);
            }
            blueprintTimePicker.setUpdatedListener(() -> { });
        }
        // Both child bindings are flushed on every pass, timeRow first.
        this.timeRow.executePendingBindings();
        this.pickerHost.executePendingBindings();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.timeRow.hasPendingBindings()) {
            return true;
        }
        if (this.pickerHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.timeRow.invalidateAll();
        this.pickerHost.invalidateAll();
        i();
    }

    @Override
    public final void j(LifecycleOwner owner) {
        super.j(owner);
        this.timeRow.j(owner);
        this.pickerHost.j(owner);
    }

    @Override
    public final boolean l(int i, Object obj) {
        if (168 == i) {
            String text = (String) obj;
            return true;
        }
        if (165 == i) {
            setTime((LocalTime) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setTime(LocalTime localTime) {
        this.time = localTime;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        a(165);
        i();
    }
}
