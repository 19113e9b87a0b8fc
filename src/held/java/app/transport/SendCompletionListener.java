/*
 * Settles a caller's `TaskCompletionSource` once the transport reports how a send ended. An
 * exception fails the task. Otherwise the task resolves with the original `ReportEntry`. When
 * `shouldWait` is set, the listener first starts a thread running an `m_2` built from the sender
 * and a latch. It then blocks the calling thread for up to two seconds on that latch. Both
 * outcomes use the `trySet` methods, so a task that is already settled is left unchanged.
 */
package app.transport;

import com.facebook.m_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import crashlytics.CommonUtils;
import crashlytics.ReportEntry;

import dispatch.FlagsProvider;

public final class SendCompletionListener implements FlagsProvider {

    public final ReportEntry report;

    public final TaskCompletionSource completionSource;

    /**
     * `ReportSender` sets this when the send began less than two seconds after the sender was
     * constructed.
     */
    public final boolean shouldWait;

    public final ReportSender sender;

    public SendCompletionListener(ReportSender sender, TaskCompletionSource completionSource, boolean shouldWait, ReportEntry report) {
        this.sender = sender;
        this.completionSource = completionSource;
        this.shouldWait = shouldWait;
        this.report = report;
    }

    @Override
    public final void onComplete(Exception exception) {
        TaskCompletionSource taskcompletionsource = completionSource;
        if (exception != null)
        {
            // Does not throw if the task already has a result; the send failure is then dropped.
            taskcompletionsource.trySetException(exception);
            return;
        }
        if (shouldWait)
        {
            CountDownLatch latch = new CountDownLatch(1);
            // The latch goes to `m_2` together with the sender and the value 21; the wait below
            // ends early only if the latch is counted down.
            m_2 runnable = new m_2(sender, 21, latch);
            (new Thread(runnable)).start();
            TimeUnit timeunit = TimeUnit.SECONDS;
            ExecutorService executorservice = CommonUtils.executor;
            // Wait up to two seconds for the latch, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            try
            {
                // Two seconds is 2000000000 ns; the deadline is fixed once, so interrupts cannot
                // extend the total wait.
                long remaining = timeunit.toNanos(2L);
                long deadline = System.nanoTime() + remaining;
                while (true)
                {
                    try
                    {
                        // A timeout returns false without throwing, and that result is ignored:
                        // the loop ends either way and the report still completes.
                        latch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    }
                    catch (InterruptedException e)
                    {
                        // After an interrupt, only the time left before the fixed deadline is
                        // waited; interrupted at 0.5 s, it waits about 1.5 s more, and a negative
                        // value returns at once.
                        remaining = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            }
            finally
            {
                if (interrupted)
                {
                    // The interrupt was swallowed to keep waiting, so it is set again for the code
                    // that called `onComplete`.
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether or not the latch reached zero within the two seconds.
            taskcompletionsource.trySetResult(report);
            return;
        } else
        {
            taskcompletionsource.trySetResult(report);
            return;
        }
    }
}
