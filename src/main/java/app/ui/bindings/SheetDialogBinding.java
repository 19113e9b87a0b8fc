package app.ui.bindings;

import android.view.View;

import binding.BindingRef;
import listener.ListenerHolder;

/**
 * Base of the sheet container's binding (dialog_blueprint, built as bindings.DialogBlueprintBinding): the container
 * every SheetDialog shows its content in; its variable is the soft keyboard state (app.dialog.BindingCollector
 * sets it while the sheet shows).
 */
public abstract class SheetDialogBinding extends BindingRef {
    public ListenerHolder listenerHolder;

    public SheetDialogBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setListenerHolder(ListenerHolder listenerHolder);
}
