/*
 * Process-wide billing state: a supervisor scope, a LocaleHolder used as a flow of BillingSession
 * values, and the current PurchaseProcessor. The static block collects that flow in the scope,
 * debounced when the timeout is positive, and runs initBilling for each emitted session.
 * endConnection cancels the processor's job, ends its BillingClient connection and clears
 * processor.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import com.android.billingclient.api.BillingClient;

import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;

import timing.Timeouts;

public abstract class BillingHelper {
    /**
     * Null when no processor is held; endConnection resets it to null in every case.
     */
    public static PurchaseProcessor processor;
    public static final CoroutineScope scope;
    public static final LocaleHolder holder;

    public static void endConnection() {
        PurchaseProcessor paused = processor;
        if (paused != null) {
            Job job = paused.job;
            if (job != null) {
                job.cancel(null);
            }

            BillingClient client = paused.billingClient;
            client.getClass();
            client.endConnection();
        }

        processor = null;
    }

    static {
        CoroutineScope settings = FlowUtilsKt.createSupervisorScope();
        scope = settings;
        CoroutineContext config = Dispatchers.getDefault();
        holder = new LocaleHolder(null, FlowUtilsKt.createSupervisorScope(), config);
        Flow source = holder;
        long timeout = Timeouts.debounce;
        // A negative debounce fails class initialization. A zero debounce skips debouncing, so
        // every emitted session reaches initBilling.
        if (timeout < 0) {
            throw new IllegalArgumentException("Debounce timeout should not be negative");
        }
        if (timeout != 0L) {
            source = FlowKt.debounce(holder, timeout);
        }
        FlowUtilsKt.launchCollect(source, scope, (Function2) (session, continuation) -> InitBillingCoroutineKt.initBilling((BillingSession) session, (Continuation) continuation));
    }
}
