/*
 * Static helpers for platform calls: a zero crypto pattern, a toolbar title margin reset, an
 * ExifInterface opened from a descriptor with checked exceptions rethrown unchecked, and a
 * shutdown that waits for an executor to finish.
 */
package app.compat2;

import android.media.ExifInterface;
import android.media.MediaCodec;
import android.os.Build;
import android.widget.Toolbar;

import java.io.FileDescriptor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CompatUtils {

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void resetToolbarMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    public static ExifInterface openExif(FileDescriptor fd){
        try {
            return new ExifInterface(fd);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, so the cast passes and a checked exception
     * escapes undeclared. The return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    public static void shutdownAndAwait(ExecutorService executorService) {
        // On API above 23 the common pool is returned from untouched.
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }

        if (executorService.isTerminated()) {
            return;
        }

        executorService.shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        // Waits in one-day steps until termination. The first interrupt calls shutdownNow and
        // later ones are absorbed; the thread's interrupt flag is restored at the end.
        while (!terminated) {
            try {
                terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
