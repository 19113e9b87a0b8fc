package app.concurrent;

import java.util.concurrent.Executor;

// Runs each task directly on the calling thread.
public final class DirectExecutor implements Executor {

    /**
     * Shared instance; the executor keeps no state.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // Exceptions thrown by the task propagate straight to the caller of execute.
        command.run();
    }
}
