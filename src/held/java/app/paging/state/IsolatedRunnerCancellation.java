/*
 * CancellationException with a fixed message that keeps the IsolatedRunner it names, so a handler
 * can tell which runner was cancelled.
 */
package app.paging.state;

import java.util.concurrent.CancellationException;

import isolation.IsolatedRunner;

public final class IsolatedRunnerCancellation extends CancellationException {
    public final IsolatedRunner runner;

    public IsolatedRunnerCancellation(IsolatedRunner isolatedRunner) {
        super("Cancelled isolated runner");
        this.runner = isolatedRunner;
    }
}
