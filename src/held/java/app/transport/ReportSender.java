/*
 * Sends one crash report entry as a transport event through `requestContext`, and hands the
 * caller's `TaskCompletionSource` to a `SendCompletionListener` that settles it later. The
 * constructor takes the sizes from `SlotConfig`. The truncated `weight` bounds an
 * `ArrayBlockingQueue`, which backs a single-thread executor, and `retryCount` seconds sets the
 * step interval. `updatePermits` moves a permit count between 0 and 100, one step per elapsed
 * interval, depending on whether that queue is full. `sendReport` records only whether the send
 * falls in the first two seconds after construction, measured from `startTimeMs`.
 */
package app.transport;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.model2.SlotConfig;

import common.DeliveryRepository;

import crashlytics.ReportEntry;

import dispatch.ConsentConfig;
import dispatch.TransportEvent;

import reports.CrashReport;

import request.RequestContext;

public final class ReportSender {

    /**
     * Bound of the queue, taken as `slotConfig.weight` truncated to int (4.9 gives 4);
     * `updatePermits` treats the queue as full when its size equals this.
     */
    public final int capacity;

    /**
     * Length of one permit step in milliseconds; a `retryCount` of 60 gives 60000.
     */
    public final long intervalMs;

    /**
     * Kept within 0 to 100 by the clamping in `updatePermits`.
     */
    public int currentPermits;

    /**
     * Wall-clock time of the last permit change; 0 means no update has run yet, and the first
     * `updatePermits` call replaces it with the current time.
     */
    public long lastUpdate;

    public final double maxPermits;

    public final RequestContext requestContext;

    public final ThreadPoolExecutor executor;

    public final DeliveryRepository logger;

    public final double refillRate;
    public final ArrayBlockingQueue queue;
    /**
     * Monotonic start time, so wall-clock changes do not move the two-second start window used by
     * `sendReport`.
     */
    public final long startTimeMs;

    public ReportSender(RequestContext requestContext, SlotConfig slotConfig, DeliveryRepository deliveryRepository) {
        double maxRetries = slotConfig.weight;
        double weight = slotConfig.scale;
        // Multiplying by a long literal makes the seconds-to-milliseconds product a long.
        long retryCount = slotConfig.retryCount * 1000L;
        maxPermits = maxRetries;
        refillRate = weight;
        intervalMs = retryCount;
        this.requestContext = requestContext;
        logger = deliveryRepository;
        startTimeMs = SystemClock.elapsedRealtime();
        capacity = (int)maxRetries;
        queue = new ArrayBlockingQueue(capacity);
        // One core thread and one maximum thread with zero keep-alive, so queued tasks run one at
        // a time and at most `capacity` wait.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        currentPermits = 0;
        lastUpdate = 0L;
    }

    // Raises the permit count while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int updatePermits() {
        int newPermits;
        if (lastUpdate == 0L)
        {
            lastUpdate = System.currentTimeMillis();
        }
        // Counts whole intervals elapsed: 150000 ms since `lastUpdate` with a 60000 ms interval
        // gives 2, and any remainder is dropped.
        int i = (int)((System.currentTimeMillis() - lastUpdate) / intervalMs);
        if (queue.size() == capacity)
        {
            // Full queue: add the steps, capped at 100, so 99 plus 2 gives 100.
            newPermits = Math.min(100, currentPermits + i);
        } else
        {
            // Not full: remove the steps, floored at 0, so 1 minus 2 gives 0.
            newPermits = Math.max(0, currentPermits - i);
        }
        // The timestamp moves only when the count changes, so partial intervals keep accumulating;
        // at a clamp (100 with a full queue), `lastUpdate` stays put.
        if (currentPermits != newPermits)
        {
            currentPermits = newPermits;
            lastUpdate = System.currentTimeMillis();
        }
        return newPermits;
    }

    public final void sendReport(final ReportEntry report, final TaskCompletionSource completionSource) {
        final String workSpecId = report.slot;
        // The message is built even when debug logging is off; only the `Log.d` call is guarded.
        final String message = String.format(Locale.US, "Sending report through Google DataTransport: %s",
                workSpecId);
        if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message, null);

        // Reports sent within two seconds of start-up make the listener wait briefly before completing.
        boolean isFirstRun = SystemClock.elapsedRealtime() - startTimeMs < 2000;
        CrashReport payload = report.id;
        // Only the report's `id` payload goes into the event; the whole entry stays with the
        // listener so it can become the task result.
        final TransportEvent request = new TransportEvent(payload, ConsentConfig.HIGHEST, null);
        requestContext.mirror(request, new SendCompletionListener(this, completionSource, isFirstRun, report));
    }
}
