/*
 * Binds a section to one text string: a LinearLayoutCompat container with dividers, plus an
 * included layout_more_item_section binding. The constructor takes the container from slot 1 and
 * the include from slot 2, and clears the tag of the root in slot 0 without keeping it. Its
 * closing call to f sets the first-pass bit 2, and setText sets bit 1. b draws the dividers only
 * on the first pass, forwards the text when either bit is set, and flushes the included binding on
 * every pass.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class MoreSectionBinding extends BaseLinearBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public long mDirtyFlags = -1L;
    public final StyledTextBinding sectionBinding;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_more_item_section"}, new int[]{2}, new int[]{2131558594});
    }

    public MoreSectionBinding(View view) {
        this(view, BindingRef.h(view, 3, sIncludes, null));
    }

    // The layout's views are looked up before the superclass constructor runs.
    private MoreSectionBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[1]);
        this.container.setTag(null);
        this.sectionBinding = (StyledTextBinding) bindings[2];
        if (this.sectionBinding != null) {
            setContainedBinding(this.sectionBinding);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        k(view);
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.sectionBinding.invalidateAll();
        i();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        // Only id 130 is accepted, and its value is cast to String.
        if (130 != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(130);
        i();
    }

    @Override
    public final void j(LifecycleOwner lifecycleOwner) {
        super.j(lifecycleOwner);
        this.sectionBinding.j(lifecycleOwner);
    }

    @Override
    public final void b() {
        Integer cornerRadius = 36;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringLoaded = this.text;
        // Mask 3 is the text bit or the first pass. Right after construction, the current text
        // (possibly null) is forwarded; after setText alone, only the text goes through and the
        // dividers stay as drawn.
        long textFlags = 3L & j;
        long initFlags = j & 2L;
        int intLoaded = initFlags != 0 ? 2131100489 : 0;
        if (initFlags != 0) {
            // The divider color resource is 0 outside the first pass, but this call runs only on
            // the first pass.
            viewprops.ViewPropertyBinder.setDividers(this.container, intLoaded, null, 1, cornerRadius, cornerRadius);
        }
        if (textFlags != 0) {
            this.sectionBinding.setText(stringLoaded);
        }
        this.sectionBinding.executePendingBindings();
    }
}
