package app.ui.binding2;

import android.view.View;

/**
 * This binding wraps a single included content frame.
 */
public abstract class SingleItemBinding extends g0.i_2 {

    public final ContentFrameBinding itemView;

    public SingleItemBinding(g0.c_2 dataBindingComponent, View view, ContentFrameBinding contentFrameBinding) {
        // The first argument to the superclass constructor is 1.
        super(1, view, dataBindingComponent);
        this.itemView = contentFrameBinding;
    }
}
