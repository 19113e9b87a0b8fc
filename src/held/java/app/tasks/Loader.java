/*
 * Holds the retry actions for load errors, the current load task, a fatal error, and a
 * single-thread executor on which loads run one at a time.
 */
package app.tasks;

import support.NamedThreadFactory;
import support.Platform;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Loader {

    /**
     * Both actions carry -9223372036854775807, which is Long.MIN_VALUE + 1, and they differ only
     * in code, 2 or 3.
     */
    public static final LoadErrorAction RETRY = new LoadErrorAction(2, -9223372036854775807L);
    public static final LoadErrorAction RETRY_RESET_ERROR_COUNT = new LoadErrorAction(3, -9223372036854775807L);
    public FlagKey loadTask;
    public IOException fatalError;

    public final ExecutorService executorService;

    public Loader() {
        String tag = "ProgressiveMediaPeriod";
        // The tag literal is not empty, so the thread name is always the prefix joined with the
        // tag.
        if (tag.length() != 0) {
            tag = "ExoPlayer:Loader:".concat(tag);
        } else {
            tag = new String("ExoPlayer:Loader:");
        }
        final int i = Platform.sdkVersion;
        // A single thread means submitted loads run one after another, in submission order.
        executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(tag, 0));
    }
}
