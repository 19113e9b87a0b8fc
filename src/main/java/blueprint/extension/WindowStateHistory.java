/*
 * Value object pairing a one-argument function with two counts, addedCount fixed at construction
 * and curCount writable; equals, hashCode and toString all cover the three fields.
 */
package blueprint.extension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowStateHistory {
    /**
     * The only mutable field, and part of equals and hashCode, so an instance's hash changes when
     * it is updated.
     */
    public int curCount;
    public final Function1 receiver;
    public final int addedCount;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowStateHistory(receiver=");
        sb.append(this.receiver);
        sb.append(", addedCount=");
        sb.append(this.addedCount);
        sb.append(", curCount=");
        return sb.append(this.curCount).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowStateHistory)) {
            return false;
        }
        WindowStateHistory windowStateHistory = (WindowStateHistory) obj;
        if (!Intrinsics.areEqual(this.receiver, windowStateHistory.receiver)) {
            return false;
        }
        if (this.addedCount != windowStateHistory.addedCount) {
            return false;
        }
        return this.curCount == windowStateHistory.curCount;
    }

    @Override
    public final int hashCode() {
        // A null receiver throws NullPointerException here, while equals compares receivers
        // null-safely.
        return (((this.receiver.hashCode() * 31) + this.addedCount) * 31) + this.curCount;
    }

    /**
     * Arguments are receiver, addedCount and curCount, in that order.
     */
    public WindowStateHistory(Function1 consumer, int i, int i2) {
        this.receiver = consumer;
        this.addedCount = i;
        this.curCount = i2;
    }
}
