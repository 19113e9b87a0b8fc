/*
 * Callback that only keeps the EventRepository it was built with and adds no methods to
 * BaseCallback.
 */
package app.events2;

import callbacks.BaseCallback;

public final class RepositoryCallback extends BaseCallback {
    public final EventRepository repository;

    public RepositoryCallback(EventRepository repository) {
        this.repository = repository;
    }
}
