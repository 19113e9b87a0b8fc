package app.billing;

import app.coroutine.AppModule;
import app.coroutine.Coroutines;
import app.coroutine.Deferred;

import playbilling.BillingClientImpl;
import playbilling.BillingEvents;
import playbilling.BillingReceiver;
import playbilling.BillingServiceConnection;

import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;

import android.content.Context;

import config.ConfigConstants;

import flow.DebouncedFlow;
import flow.bridge.FlowCollectorTask;
import flow.FlowSource;

import lambdas.TimeoutLambda;

import timing.Timeouts;

import java.util.concurrent.ExecutorService;

public abstract class BillingHelper {
    public static PurchaseProcessor processor;
    public static final support.AppSettings scope;
    public static final LocaleHolder holder;

    /**
     * Tears down the current processor, if there is one. processor is null afterwards either way.
     */
    public static void endConnection() {
        PurchaseProcessor paused = processor;
        if (paused != null) {
            Deferred job = paused.job;
            if (job != null) {
                // The job is cancelled before the client is shut down.
                job.cancel(null);
            }

            BillingClientImpl client = paused.billingClient;
            // Throws NullPointerException here if billingClient is null.
            client.getClass();
            client.logEvent(BillingEvents.create(12));

            try {
                try {
                    if (client.broadcastManager != null) {
                        broadcast.BroadcastManager connection = client.broadcastManager;
                        BillingReceiver receiver = (BillingReceiver) connection.primaryReceiver;
                        Context context = (Context) connection.context;
                        receiver.unregister(context);
                        ((BillingReceiver) connection.secondaryReceiver).unregister(context);
                    }
                    if (client.serviceConnection != null) {
                        BillingServiceConnection listener = client.serviceConnection;
                        // The listener is cleared under its lock, so readers holding the lock see
                        // it null together with disconnected set.
                        synchronized (listener.lock) {
                            listener.listener = null;
                            listener.disconnected = true;
                        }
                    }
                    // Unbinding is tried only when both the connection and the service are set.
                    // The service is cleared in every case.
                    if (client.serviceConnection != null && client.service != null) {
                        com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Unbinding from service.");
                        client.context.unbindService(client.serviceConnection);
                        client.serviceConnection = null;
                    }
                    client.service = null;
                    ExecutorService executor = client.executorService;
                    if (executor != null) {
                        executor.shutdownNow();
                        client.executorService = null;
                    }
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "There was an exception while ending connection!", e);
                }
            } finally {
                // state becomes 3 even when a teardown step throws.
                client.state = 3;
            }
        }

        processor = null;
    }

    static {
        support.AppSettings settings = FlowUtilsKt.createSupervisorScope();
        scope = settings;
        ConfigConstants config = AppModule.DEFAULT;
        holder = new LocaleHolder(null, FlowUtilsKt.createSupervisorScope(), config);
        FlowSource source = holder;
        long timeout = Coroutines.toDelayMillis(Timeouts.debounce);
        // A negative debounce throws during class initialisation, so the class can't be used.
        if (timeout < 0) {
            throw new IllegalArgumentException("Debounce timeout should not be negative");
        }
        // A zero debounce collects holder directly, without debouncing.
        if (timeout != 0L) {
            TimeoutLambda debounce = new TimeoutLambda(1, timeout);
            DebouncedFlow debounced = new DebouncedFlow(debounce, holder, null);
            source = new FlowCollectorTask(debounced);
        }
        FlowUtilsKt.collectIn(source, scope, new InitBillingCoroutine(2, null));
    }
}
