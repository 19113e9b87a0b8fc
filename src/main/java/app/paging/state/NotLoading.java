/*
 * Immutable load state that records only whether the end of pagination was reached. ENDED and
 * NOT_ENDED are shared instances, and equality compares just the flag, so a new NotLoading(true)
 * equals ENDED.
 */
package app.paging.state;

import text.ObjectHasher;

public final class NotLoading {
    public static final NotLoading ENDED = new NotLoading(true);
    public static final NotLoading NOT_ENDED = new NotLoading(false);
    public final boolean endOfPaginationReached;

    public NotLoading(boolean z) {
        this.endOfPaginationReached = z;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NotLoading) && this.endOfPaginationReached == ((NotLoading) obj).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        // Same values Boolean.hashCode gives for true and false.
        return this.endOfPaginationReached ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ObjectHasher.appendAndClose(new StringBuilder("NotLoading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }
}
