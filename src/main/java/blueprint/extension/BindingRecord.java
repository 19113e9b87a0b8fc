/*
 * Plain value object grouping an id, a binding, a no-argument action and a one-argument callback;
 * unlike the field order, the constructor takes the binding last.
 */
package blueprint.extension;

import binding.BindingRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class BindingRecord {

    public final int id;

    public final BindingRef binding;

    public final Function0 action;

    public final Function1 callback;

    public BindingRecord(int id, Function0 action, Function1 callback, BindingRef binding) {
        this.id = id;
        this.binding = binding;
        this.action = action;
        this.callback = callback;
    }
}
