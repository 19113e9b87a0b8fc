/*
 * Binds a more-info row from one status value. setStatus stores the value and sets bit 0x2, and
 * executeBindings derives the header visibility, the included binding's selected flag and the
 * detail text from it. Bit 0x4 is the full bind from invalidateAll, which also applies the label
 * tint, header dividers and container layout once. The included binding at slot 5 is flushed on
 * every pass and joins pending checks, invalidation and lifecycle owner changes.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import navigation.NavigationUi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingRef;
import kotlin.NoWhenBranchMatchedException;
import model.MoreInfoStatus;
import viewprops.ViewPropertyBinder;
import image.ImageBindingAdapter;
import animation.AnimationBinder;

public final class MoreInfoItemBinding extends MoreInfoBaseBinding {
    /**
     * One included layout inside the container at slot 3, bound into slot 5.
     */
    public static final IncludedLayouts INCLUDES;
    public final FrameLayout container;
    public long dirtyBits;
    static {
        (INCLUDES = new IncludedLayouts(6)).setIncludes(3, new String[]{"layout_more_info_all"}, new int[]{5}, new int[]{2131558590});
    }
    
    public MoreInfoItemBinding(final View view) {
        this(view, BindingRef.mapBindings(view, 6, MoreInfoItemBinding.INCLUDES, null));
    }
    
    /**
     * Slots: 0 is the root, 1 the label image, 2 the detail text, 3 the container, 4 the header
     * and 5 the included binding.
     */
    private MoreInfoItemBinding(final View view, final Object[] array) {
        super(null, view, (LinearLayoutCompat)array[4], (MoreInfoBaseBinding2)array[5], (ImageView)array[1], (TextView)array[2]);
        this.dirtyBits = -1L;
        this.header.setTag((Object)null);
        if (this.icon != null) {
            setContainedBinding(this.icon);
        }
        this.label.setTag((Object)null);
        ((LinearLayoutCompat)array[0]).setTag((Object)null);
        this.container = (FrameLayout)array[3];
        this.container.setTag((Object)null);
        this.detail.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        final MoreInfoStatus status = this.status;
        final long statusChanged = flags & 0x6L;
        int labelTint = 0;
        int labelText;
        boolean selected;
        boolean visibility;
        // A null status leaves the text id at 0 and both flags false, so a pass with bit 0x2 or
        // 0x4 set then hides the header and passes false and id 0 to the views.
        if (statusChanged != 0L && status != null) {
            final int ordinal = status.ordinal();
            selected = true;
            // Only ordinals 0 and 1 have a text id; any other ordinal throws
            // NoWhenBranchMatchedException, so a new enum constant needs a branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                labelText = 2132017195;
            } else {
                labelText = 2132017200;
            }
            // The included binding is marked selected only for ALL, and the header is shown only
            // for ACKNOWLEDGEMENT; every other status hides it.
            visibility = (status == MoreInfoStatus.ALL);
            if (status != MoreInfoStatus.ACKNOWLEDGEMENT) {
                selected = false;
            }
        } else {
            labelText = 0;
            selected = false;
            visibility = false;
        }
        // bit 0x4 marks the initial full bind
        final long initialBind = flags & 0x4L;
        if (initialBind != 0L) {
            labelTint = 2131100490;
        }
        // Example: setStatus(ALL) sets bit 0x2, and 0x2 & 0x6 is nonzero, so the header is hidden,
        // the included binding gets true and the detail takes the id for ALL's ordinal; bit 0x4 is
        // clear, so the one-time block is skipped.
        if (statusChanged != 0L) {
            this.header.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(selected));
            this.icon.setSelected(visibility);
            NavigationUi.setText(this.detail, null, labelText, null, null);
        }
        if (initialBind != 0L) {
            viewprops.ViewPropertyBinder.setDividers(this.header, null, null, 12, null, null);
            AnimationBinder.bind(this.label, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null);
            ImageBindingAdapter.setTint(this.label, labelTint);
            ViewPropertyBinder.applyLayout(this.container, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null);
        }
        // Flushed every pass so the selected flag set above takes effect during this pass.
        this.icon.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0L) {
                return true;
            }
        }
        if (this.icon.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 4L;
        }
        this.icon.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.icon.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (109 == variableId) {
            this.setStatus((MoreInfoStatus)value);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setStatus(final MoreInfoStatus status) {
        this.status = status;
        synchronized (this) {
            this.dirtyBits |= 0x2L;
        }
        this.notifyPropertyChanged(109);
        this.requestRebind();
    }
}
