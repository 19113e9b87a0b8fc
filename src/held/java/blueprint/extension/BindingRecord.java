package blueprint.extension;

import g0.i_2;

/**
 * Immutable record that ties an id and a binding to an action and a callback.
 */
public final class BindingRecord {

    public final int id;

    public final i_2 binding;

    public final Y9.a_2 action;

    public final Y9.b_2 callback;

    public BindingRecord(int id, Y9.a_2 action, Y9.b_2 callback, i_2 binding) {
        this.id = id;
        this.binding = binding;
        this.action = action;
        this.callback = callback;
    }
}
