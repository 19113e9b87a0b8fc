/*
 * Wraps an included stroke layout inside a FrameLayout. The stroke is configured once, on the
 * initial bind: a color resource, width 2, dash length 2 and gap 1. After that, b() only forwards
 * to the child's executePendingBindings. The child is registered with setContainedBinding, and
 * e(), f() and j() each cascade to it, so pending state, invalidation and the lifecycle owner stay
 * in step between parent and child.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.bindings.IncludedStrokeBinding;

public final class DashStrokeBinding2 extends SimpleBindingBase {

    /**
     * The one include is recorded for slot 0 with its layout name, binding index 1 and layout
     * resource. The constructor reads index 1 back as strokeView and index 0 as the container.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    // dirty bits: 0x1 initial bind
    public long mDirtyFlags = -1L;
    public final IncludedStrokeBinding strokeView;
    public final FrameLayout container;

    static {
        sIncludes.setIncludes(0, new String[]{"dash_stroke"}, new int[]{1}, new int[]{2131558446});
    }

    public DashStrokeBinding2(View root) {
        this(root, BindingRef.h(root, 2, sIncludes, null));
    }

    private DashStrokeBinding2(View root, Object[] bindings) {
        super(0, root, null);
        this.strokeView = (IncludedStrokeBinding) bindings[1];
        // The null check skips registration when no included binding sits at index 1.
        if (this.strokeView != null) {
            setContainedBinding(this.strokeView);
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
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
        long initialBind = dirtyFlags & 1L;
        int lineColorId = initialBind != 0L ? 2131100492 : 0;
        if (initialBind != 0L) {
            this.strokeView.setStrokeColor(lineColorId);
            this.strokeView.setStrokeWidth(2.0F);
            this.strokeView.setDashLength(2.0F);
            this.strokeView.setDashGap(1.0F);
        }
        // This call runs on every pass, not only the first, so any work pending in the child is
        // flushed whenever this binding executes.
        this.strokeView.executePendingBindings();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent reports pending work while the child still has some, even when its own flags
        // are clear.
        if (strokeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The child is invalidated as well, so the next pass re-runs its bindings together with
        // the parent's.
        strokeView.invalidateAll();
        i();
    }

    @Override
    public final void j(LifecycleOwner lifecycleOwner) {
        super.j(lifecycleOwner);
        strokeView.j(lifecycleOwner);
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        // No variables are declared here, so every id is reported as handled without storing
        // anything.
        return true;
    }
}
