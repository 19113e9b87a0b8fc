/*
 * Pre-draw listener that watches the target view's enabled, selected and activated states and
 * reports each change as a (previous, new) pair to that state's own two-argument function. The
 * last seen value of each state lives in a Ref.ObjectRef handed in by the creator, so the creator
 * shares that state and decides what counts as the first change. Several changes in one frame are
 * reported in the order enabled, selected, activated.
 */
package blueprint.extension;


import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewStateSyncListener implements ViewTreeObserver.OnPreDrawListener {

    public final View anchor;

    public final View target;

    public final Ref.ObjectRef lastEnabled;

    public final Function2 onEnabledChanged;
    public final Ref.ObjectRef lastSelected;

    public final Function2 onSelectedChanged;
    public final Ref.ObjectRef lastActivated;

    public final Function2 onActivatedChanged;

    public ViewStateSyncListener(View anchor, View target, Ref.ObjectRef lastEnabled, Function2 onEnabledChanged, Ref.ObjectRef lastSelected, Function2 onSelectedChanged, Ref.ObjectRef lastActivated, Function2 onActivatedChanged) {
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
        Ref.ObjectRef enabledRef = this.lastEnabled;
        // A ref still holding null differs from any Boolean, so the first pass reports (null,
        // current). After a change from false to true the call gets (false, true), and later
        // frames stay silent until the state flips again.
        if (!Intrinsics.areEqual(enabledRef.element, Boolean.valueOf(isEnabled))) {
            Object previous = enabledRef.element;
            Boolean valueOf = Boolean.valueOf(isEnabled);
            this.onEnabledChanged.invoke(previous, valueOf);
            // The ref is updated only after the function returns, so if the function throws, the
            // same change is reported again on the next pre-draw.
            enabledRef.element = valueOf;
        }
        boolean isSelected = view.isSelected();
        Ref.ObjectRef selectedRef = this.lastSelected;
        if (!Intrinsics.areEqual(selectedRef.element, Boolean.valueOf(isSelected))) {
            Object previous2 = selectedRef.element;
            Boolean valueOf2 = Boolean.valueOf(isSelected);
            this.onSelectedChanged.invoke(previous2, valueOf2);
            selectedRef.element = valueOf2;
        }
        boolean isActivated = view.isActivated();
        Ref.ObjectRef activatedRef = this.lastActivated;
        if (!Intrinsics.areEqual(activatedRef.element, Boolean.valueOf(isActivated))) {
            Object previous3 = activatedRef.element;
            Boolean valueOf3 = Boolean.valueOf(isActivated);
            this.onActivatedChanged.invoke(previous3, valueOf3);
            activatedRef.element = valueOf3;
        }
        // Returning true lets every draw proceed; this listener never cancels one.
        return true;
    }
}
