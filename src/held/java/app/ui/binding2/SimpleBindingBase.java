package app.ui.binding2;

import android.view.View;

/**
 * Base that only forwards the constructor arguments to the parent binding.
 */
public abstract class SimpleBindingBase extends g0.i_2 {
    public SimpleBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
