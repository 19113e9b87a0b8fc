/*
 * Immutable snapshot of the three load states, compared by value.
 */
package app.paging.state;

public final class LoadStates {
    public final NotLoading append;
    public final NotLoading prepend;
    public final NotLoading refresh;

    /**
     * Arguments come in refresh, prepend, append order, not in the order the fields are declared
     * above.
     */
    public LoadStates(NotLoading notLoading, NotLoading notLoading2, NotLoading notLoading3) {
        this.refresh = notLoading;
        this.prepend = notLoading2;
        this.append = notLoading3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStates)) {
            return false;
        }
        LoadStates loadStates = (LoadStates) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.refresh, loadStates.refresh) && kotlin.jvm.internal.Intrinsics.areEqual(this.prepend, loadStates.prepend) && kotlin.jvm.internal.Intrinsics.areEqual(this.append, loadStates.append);
    }

    @Override
    public final int hashCode() {
        // Combines refresh, prepend and append with the factor 31. Every field is dereferenced, so
        // unlike equals this needs all three states non-null. With all three NOT_ENDED (hash
        // 1237): (1237*31+1237)*31+1237 = 1,228,341.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ")";
    }
}
