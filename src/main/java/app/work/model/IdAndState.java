/*
 * Value object for a work spec id and its integer state, with equality and hashing over both
 * fields.
 */
package app.work.model;

import androidx.work.impl.model.WorkTypeConverters;

import kotlin.jvm.internal.Intrinsics;

/**
 * A work spec id together with its state.
 */
public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof IdAndState)) {
                return false;
            }
            // Equal only when the ids match, including both being null, and the raw state ints are
            // equal.
            return Intrinsics.areEqual(this.id, ((IdAndState)other).id) ? this.state == ((IdAndState)other).state : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the enum's hash for the state, which stays consistent with equals because equal
        // ints map to the same enum. A null id throws here although equals accepts it.
        return WorkTypeConverters.intToState(this.state).hashCode() + this.id.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + WorkTypeConverters.intToState(this.state) + ')';
    }
}
