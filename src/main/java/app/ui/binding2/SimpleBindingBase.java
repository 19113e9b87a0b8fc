/*
 * Abstract binding base that hands its three constructor arguments straight to BindingRef.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;

public abstract class SimpleBindingBase extends BindingRef {
    public SimpleBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
