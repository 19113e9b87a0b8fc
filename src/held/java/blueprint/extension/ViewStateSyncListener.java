package blueprint.extension;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Pre-draw listener that compares three view states against the last values it saw and reports
 * each change.
 */
public final class ViewStateSyncListener implements ViewTreeObserver.OnPreDrawListener {

    public final View anchor;

    public final View target;

    public final Z9.v_2 lastEnabled;

    public final Function2 onEnabledChanged;
    public final Z9.v_2 lastSelected;

    public final Function2 onSelectedChanged;
    public final Z9.v_2 lastActivated;

    public final Function2 onActivatedChanged;

    public ViewStateSyncListener(View anchor, View target, Z9.v_2 lastEnabled, Function2 onEnabledChanged, Z9.v_2 lastSelected, Function2 onSelectedChanged, Z9.v_2 lastActivated, Function2 onActivatedChanged) {
        this.anchor = anchor;
        this.target = target;
        this.lastEnabled = lastEnabled;
        this.onEnabledChanged = onEnabledChanged;
        this.lastSelected = lastSelected;
        this.onSelectedChanged = onSelectedChanged;
        this.lastActivated = lastActivated;
        this.onActivatedChanged = onActivatedChanged;
    }

    // Reports changes of the enabled, selected and activated states with the old and new value.
    @Override
    public final boolean onPreDraw() {
        View view = this.target;
        boolean isEnabled = view.isEnabled();
        Z9.v_2 enabledRef = this.lastEnabled;
        // The comparison is null-aware, so a null starting value makes the first pass report a
        // change from null.
        if (!Intrinsics.areEqual(enabledRef.a, Boolean.valueOf(isEnabled))) {
            Object previous = enabledRef.a;
            Boolean valueOf = Boolean.valueOf(isEnabled);
            this.onEnabledChanged.invoke(previous, valueOf);
            // The stored value is updated after the callback, so the callback still sees the old
            // value in the reference.
            enabledRef.a = valueOf;
        }
        boolean isSelected = view.isSelected();
        Z9.v_2 selectedRef = this.lastSelected;
        if (!Intrinsics.areEqual(selectedRef.a, Boolean.valueOf(isSelected))) {
            Object previous2 = selectedRef.a;
            Boolean valueOf2 = Boolean.valueOf(isSelected);
            this.onSelectedChanged.invoke(previous2, valueOf2);
            selectedRef.a = valueOf2;
        }
        boolean isActivated = view.isActivated();
        Z9.v_2 activatedRef = this.lastActivated;
        if (!Intrinsics.areEqual(activatedRef.a, Boolean.valueOf(isActivated))) {
            Object previous3 = activatedRef.a;
            Boolean valueOf3 = Boolean.valueOf(isActivated);
            this.onActivatedChanged.invoke(previous3, valueOf3);
            activatedRef.a = valueOf3;
        }
        // Returning true never cancels the draw.
        return true;
    }
}
