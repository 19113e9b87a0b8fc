/*
 * Binds a reminder alarm card: an icon and a container holding two included setting rows. It has
 * no input variables. f() sets bit 4, and b() uses that bit to apply a fixed tint, spacing and the
 * title and color resources of both rows, then flushes the two row bindings on every pass. e(),
 * f() and j() likewise cover the two child bindings along with this one.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;

public final class ReminderAlarmBinding extends AbstractIconPairBinding {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public final LinearLayoutCompat alarmContainer;
    /**
     * Starts at -1 until the constructor's f() replaces it with 4, the only bit b() reads.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 2 includes the same layout twice, with its bindings in slots 3 and 4; VIEW_IDS
        // gives one more view slot 5.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"layout_reminder_alarm_setting_item", "layout_reminder_alarm_setting_item"}, new int[]{3, 4}, new int[]{2131558602, 2131558602});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362684, 5);
    }

    public ReminderAlarmBinding(View view) {
        this(view, BindingRef.h(view, 6, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and shared with the base constructor.
    private ReminderAlarmBinding(View view, Object[] bindings) {
        // The base constructor receives the icon from slot 1 and the two row bindings from slots 3
        // and 4.
        super(null, view, (ImageView) bindings[1],
                (SwitchRowBinding) bindings[3],
                (SwitchRowBinding) bindings[4]);
        TextView textView = (TextView) bindings[5];
        
        this.imageView.setTag(null);
        
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);
        
        this.alarmContainer = (LinearLayoutCompat) bindings[2];
        this.alarmContainer.setTag(null);
        
        // The row bindings are read back through startIndicator and endIndicator and registered as
        // contained bindings when non-null.
        BindingRef startBinding = this.startIndicator;
        if (startBinding != null) {
            setContainedBinding(startBinding);
        }
        BindingRef endBinding = this.endIndicator;
        if (endBinding != null) {
            setContainedBinding(endBinding);
        }
        
        // k() and f() come last because f() calls invalidateAll on both rows, which must be set by
        // then.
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
        long staticFlags = flags & 4L;
        int startColorRes;
        int spacingRes;
        int endColorRes;
        int startTitleRes;
        int iconTintRes;
        int endTitleRes;
        // All six resource values depend only on bit 4, so outside a full refresh they are 0 and
        // the block below is skipped.
        if (staticFlags != 0) {
            startColorRes = 2132017287;
            spacingRes = 2131165365;
            endColorRes = 2132017289;
            startTitleRes = 2132017286;
            iconTintRes = 2131100490;
            endTitleRes = 2132017288;
        } else {
            startColorRes = 0;
            spacingRes = 0;
            endColorRes = 0;
            startTitleRes = 0;
            iconTintRes = 0;
            endTitleRes = 0;
        }

        if (staticFlags != 0) {
            ImageView icon = this.imageView;
            Boolean bool = Boolean.TRUE;
            AnimationBinder.bind(this.imageView, bool, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.imageView, iconTintRes);
            ViewPropertyBinder.bindLayout(this.alarmContainer, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, spacingRes, null, null, null, null, null, null, null, bool,
                    null, null, null);
            
            // Each row gets its own title and color resource, and both pairs are set only on a
            // full refresh.
            this.startIndicator.setTitleRes(startTitleRes);
            this.startIndicator.setColorRes(startColorRes);
            this.endIndicator.setTitleRes(endTitleRes);
            this.endIndicator.setColorRes(endColorRes);
        }

        // The rows are flushed on every pass, whatever this binding's bits are.
        this.startIndicator.executePendingBindings();
        this.endIndicator.executePendingBindings();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.startIndicator.hasPendingBindings()) {
            return true;
        }
        if (this.endIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.startIndicator.invalidateAll();
        this.endIndicator.invalidateAll();
        i();
    }

    @Override
    public final void j(LifecycleOwner owner) {
        super.j(owner);
        this.startIndicator.j(owner);
        this.endIndicator.j(owner);
    }

    @Override
    public final boolean l(int i, Object obj) {
        return true;
    }
}
