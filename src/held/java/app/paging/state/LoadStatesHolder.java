/*
 * Mutable refresh, prepend and append states for one LoadStateNotifier. LoadStateFunctionRef kind
 * 0 writes these slots and then notifies the owner's listeners.
 */
package app.paging.state;

public final class LoadStatesHolder {
    public NotLoading appendState;
    public final LoadStateNotifier owner;
    public NotLoading prependState;
    public NotLoading refreshState;

    public LoadStatesHolder(LoadStateNotifier loadStateNotifier) {
        this.owner = loadStateNotifier;
        // Sharing one NotLoading across all three slots is harmless, because its only field is
        // final.
        NotLoading notLoading = NotLoading.NOT_ENDED;
        this.refreshState = notLoading;
        this.prependState = notLoading;
        this.appendState = notLoading;
    }
}
