/*
 * Abstract base for banner bindings: it stores the two frames passed by the subclass and the
 * content view, and each subclass decides how bindView stores the view and schedules a rebind.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

public abstract class AdWrapperBinding extends binding.BindingRef {
    public View contentView;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    public AdWrapperBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout leftFrame, FrameLayout rightFrame) {
        super(0, view, dataBindingComponent);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    public abstract void bindView(View view);
}
