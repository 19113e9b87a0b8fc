/*
 * Runs one of many deferred tasks for measurement, work scheduling, session tracking and UI, with
 * kind choosing the branch and target and payload cast per branch. Unlike the two final fields,
 * payload is mutable: kind 10 uses it to hold the runnable currently running, which toString
 * reports, and the default kind replaces it with each next task it runs. The specialised
 * constructors fix the kind for their callers, while the two generic ones take it as an argument.
 * Kinds 8 and 15 complete a future owned by the target with a value or an exception, and kind 13
 * reposts itself until a drag settles.
 */
package app.analytics;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import j$.util.Objects;

import app.bridge.SdkBridge;
import app.concurrent.ResultFuture;
import app.context.EmptyContext;
import app.dispatch.Coroutines;
import app.dispatch.Dispatcher;
import app.dispatch.Handle;
import app.dispatch.Pool;
import app.dispatch.Source;
import app.drag.DragHelper;
import app.entries.Entry;
import app.events.Event;
import app.executor.Worker;
import app.foreground.ForegroundTask;
import app.foreground.Notifier;
import app.futures.FutureImpl;
import app.futures.WorkFuture;
import app.gate.Gate;
import app.handles.HandleFactory;
import app.jobs.HeaderBuilder;
import app.notifications.NotificationTask;
import app.results.ResultParcel;
import app.runner.WorkerRunner;
import app.scheduler.Scheduler;
import app.scheduling.Task;
import app.sessions.SessionRegistry;
import app.taskexecutor.BackgroundExecutor;
import app.tasks.DispatchTask;
import app.view.ViewRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    /**
     * Reassigned by drainQueue and by the default branch in run, and set back to null after each
     * task in drainQueue.
     */
    public Object payload;
    public final int kind;

    /**
     * target and payload must match what the branch for kind casts them to, or run throws
     * ClassCastException.
     */
    public DispatchRunnable(Object owner, int i, Object obj) {
        this.kind = i;
        this.payload = obj;
        this.target = owner;
    }

    public DispatchRunnable(Object obj, boolean z, Object owner, int i) {
        this.kind = i;
        this.payload = obj;
        this.target = owner;
    }

    public DispatchRunnable(HeaderBuilder builder, RuntimeContext runtimeContext, Runnable runnable) {
        this.kind = 6;
        this.payload = runtimeContext;
        this.target = runnable;
    }

    /**
     * requireNonNull makes a null tracker fail here rather than later, when the task runs.
     */
    public DispatchRunnable(ScreenTracker tracker, ScreenEvent sc) {
        this.kind = 3;
        this.payload = sc;
        this.target = (ScreenTracker) Objects.requireNonNull(tracker);
    }

    /**
     * Kind 13 keeps the view as payload so run can post this runnable again on it.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 13;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    /**
     * payload starts null, so toString reports the worker's state until drainQueue takes a task.
     */
    public DispatchRunnable(Worker worker) {
        this.kind = 10;
        this.target = worker;
    }

    /**
     * Only an entry that exists and is active is recorded. Both maps are updated under the
     * registry lock with the same key, so code holding that lock sees them change together. The
     * handle is created from the registry's tracker, the entry, a Source read from the owner, and
     * the registry itself.
     */
    private void putSession() {
        Entry entry = ((SessionRegistry) this.target).store.index.find((String) this.payload);
        if (entry != null && entry.isActive()) {
            synchronized (((SessionRegistry) this.target).lock) {
                ((SessionRegistry) this.target).sessions.put(com.facebook.internal.w_2.s(entry), entry);

                SessionRegistry sessionRegistry = (SessionRegistry) this.target;
                Source source = (Source) (((pe) sessionRegistry.owner).b);

                Handle handle = HandleFactory.create(sessionRegistry.tracker, entry, source, sessionRegistry);
                ((SessionRegistry) this.target).handles.put(com.facebook.internal.w_2.s(entry), handle);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = ((AppMeasurementDynamiteService) this.target);
                MeasurementImpl m = appMeasurementDynamiteService.a.measurement;
                AppRuntime.checkComponent(m);
                SdkBridge bridge = (SdkBridge) this.payload;
                m.ensureInitialized();
                m.ensureNotRunning();
                // When the bridge differs from the stored interceptor, j receives the message and
                // whether no interceptor is stored yet; passing the same bridge again skips that
                // call. The bridge is then stored.
                if (bridge != m.eventInterceptor) {
                    com.google.android.gms.common.internal.B_2.j("EventInterceptor already set.", m.eventInterceptor == null ? true : false);
                }
                m.eventInterceptor = bridge;
                return;
            }
            case 1: {
                MeasurementImpl measurement = (MeasurementImpl) this.payload;
                measurement.ensureInitialized();
                // Below API 30 only ensureInitialized runs, and the wrappers are ignored.
                if (Build.VERSION.SDK_INT >= 30) {
                    List wrappers = (List) this.target;
                    EventStore eventStore = ((AppRuntime) measurement.runtime).eventStore;
                    AppRuntime.checkStore(eventStore);
                    SparseArray timestamps = eventStore.getTimestamps();
                    Iterator it = wrappers.iterator();
                    while (it.hasNext()) {
                        EventWrapper wrapper = (EventWrapper) it.next();
                        int key = wrapper.key;
                        // A wrapper is queued when no timestamp is stored for its key or the
                        // stored one is strictly older. Example: a stored 100 for key 5 queues a
                        // wrapper with 150 but not one with 100.
                        if (!timestamps.contains(key) || ((Long) timestamps.get(key)).longValue() < wrapper.timestamp) {
                            measurement.getPendingEvents().add(wrapper);
                        }
                    }
                    // Flushed once after the loop, even when nothing was queued.
                    measurement.flushEvents();
                }
                return;
            }
            case 2: {
                AppRuntime runtime = (AppRuntime) ((MeasurementImpl) this.payload).runtime;
                Settings settings = runtime.settings();
                String str = (String) this.target;
                String str2 = settings.value;
                boolean z = false;
                // Persists only when an earlier value existed and differs. Example: going from
                // null to a only sets the field; going from a to b also calls persist; going from
                // b to b calls nothing.
                if (str2 != null && !str2.equals(str)) {
                    z = true;
                }
                settings.value = str;
                if (z) {
                    runtime.settings().persist();
                    return;
                }
                return;
            }
            case 3: {
                ScreenTracker tracker = (ScreenTracker) this.target;
                MeasurementService service = tracker.service;
                AppRuntime runtime = (AppRuntime) tracker.runtime;
                if (service != null) {
                    try {
                        ScreenEvent screenEvent = (ScreenEvent) this.payload;
                        // Without a screen event, id 0 and a null name and class are sent.
                        // markSent runs only after a successful call.
                        if (screenEvent == null) {
                            service.logTimedEvent(0L, null, null, runtime.context.getPackageName());
                        } else {
                            service.logTimedEvent(screenEvent.screenId, screenEvent.screenName, screenEvent.screenClass, runtime.context.getPackageName());
                        }
                        tracker.markSent();
                        return;
                    } catch (RemoteException e2) {
                        Logger logger = runtime.logger;
                        AppRuntime.checkLogger(logger);
                        logger.errors.logException(e2, "Failed to send current screen to the service");
                        return;
                    }
                }
                // Reached only when no service is connected.
                Logger logger = runtime.logger;
                AppRuntime.checkLogger(logger);
                logger.errors.log("Failed to send current screen to service");
                return;
            }
            case 4: {
                ((ServiceConnectionHolder) this.target).connector.onComponentDisconnected((ComponentName) this.payload);
                return;
            }
            case 5: {
                ScreenTracker tracker = ((ServiceConnectionHolder) this.target).connector;
                // The service is cleared first, whatever the status code.
                tracker.service = (MeasurementService) null;
                ResultParcel result = (ResultParcel) this.payload;
                // Status code 7777 schedules a DispatchTask of kind 26 wrapping this runnable,
                // after the configured retry delay in milliseconds; any other code resets the
                // tracker. The single-thread scheduler is created on first use and reused
                // afterwards.
                if (result.statusCode == 7777) {
                    if (tracker.handler == null) {
                        tracker.handler = Executors.newScheduledThreadPool(1);
                    }
                    tracker.handler.schedule(new DispatchTask(26, this), ((Long) FeatureFlags.retryDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                tracker.resetState();
                return;
            }
            case 6: {
                RuntimeContext runtimeContext = (RuntimeContext) this.payload;
                runtimeContext.prepare();
                Runnable runnable = (Runnable) this.target;
                runtimeContext.getScheduler().checkThread();
                // The list is created lazily. The runnable is appended after checkThread on the
                // scheduler, and processPending runs straight after.
                if (runtimeContext.pendingRunnables == null) {
                    runtimeContext.pendingRunnables = new ArrayList<>();
                }
                runtimeContext.pendingRunnables.add(runnable);
                runtimeContext.processPending();
                return;
            }
            case 7: {
                HeaderBuilder builder = (HeaderBuilder) this.payload;
                JobParameters parameters = (JobParameters) this.target;
                Log.v("FA", "[sgtm] " + "AppMeasurementJobService processed last Scion upload request.");
                ((JobHandler) (Service) builder.service).finishJob(parameters);
                return;
            }
            case 8: {
                // Returns at once when the future's delegate is already a FutureImpl, so work is
                // not started in that case.
                if (((WorkerRunner) this.target).future.delegate instanceof FutureImpl) {
                    return;
                }
                try {
                    ((ResultFuture) this.payload).get();
                    androidx.work.r_2 d = androidx.work.r_2.d();
                    String str2 = WorkerRunner.TAG;
                    d.a(str2, "Starting work for " + ((WorkerRunner) this.target).workSpec.label);
                    ((WorkerRunner) this.target).future.set(((WorkerRunner) this.target).worker.startWork());
                    return;
                } catch (Throwable t) {
                    ((WorkerRunner) this.target).future.setException(t);
                    return;
                }
            }
            case 9: {
                WorkerRunner runner = (WorkerRunner) this.target;
                String str3 = (String) this.payload;
                try {
                    try {
                        androidx.work.p_2 result = (androidx.work.p_2) runner.future.get();
                        // A null result is logged as a failure, and runner.result is left
                        // unchanged.
                        if (result == null) {
                            androidx.work.r_2.d().b(WorkerRunner.TAG, runner.workSpec.label + " returned a null result. Treating it as a failure.");
                        } else {
                            androidx.work.r_2.d().a(WorkerRunner.TAG, runner.workSpec.label + " returned a " + result + ".");
                            runner.result = result;
                        }
                    } catch (InterruptedException | ExecutionException e3) {
                        androidx.work.r_2.d().c(WorkerRunner.TAG, str3 + " failed because it threw an exception/error", e3);
                    } catch (CancellationException e4) {
                        androidx.work.r_2 workLogger = androidx.work.r_2.d();
                        String str4 = WorkerRunner.TAG;
                        String str5 = str3 + " was cancelled";
                        // The cancellation is logged through Log.i only when a is at most 4;
                        // otherwise it passes silently.
                        if (workLogger.a <= 4) {
                            Log.i(str4, str5, e4);
                            return;
                        }
                        return;
                    }
                    return;
                } finally {
                    // finish runs on every path, including the returns inside the try.
                    runner.finish();
                }
            }
            case 10: {
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((Worker) this.target).queue) {
                        ((Worker) this.target).state = 1;
                        throw error;
                    }
                }
            }
            case 11: {
                androidx.work.r_2 d2 = androidx.work.r_2.d();
                String str6 = Scheduler.TAG;
                Entry entry = (Entry) this.payload;
                d2.a(str6, "Scheduling work " + entry.id);

                ((Scheduler) this.target).storage.save(entry);
                return;
            }
            case 12: {
                putSession();
                return;
            }
            case 13: {
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                DragHelper dragHelper = behavior.a;
                // While the drag helper settles, this runnable posts itself on the view's next
                // animation frame, so it repeats each frame until settling ends and then stops.
                if (dragHelper != null && dragHelper.isSettling()) {
                    View view = (View) this.payload;
                    WeakHashMap weakHashMap = ViewRegistry.viewMap;
                    view.postOnAnimation(this);
                    return;
                }
                return;
            }
            case 14: {
                runThenRelease();
                return;
            }
            case 15: {
                // Like kind 8, does nothing when the future's delegate is a FutureImpl.
                if (!(((ForegroundTask) this.target).future.delegate instanceof FutureImpl)) {
                    try {
                        androidx.work.i_2 info = (androidx.work.i_2) ((WorkFuture) this.payload).get();
                        // A missing ForegroundInfo becomes an IllegalStateException, which the
                        // catch below sets on the task's future.
                        if (info == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((ForegroundTask) this.target).workSpec.label + ") but did not provide ForegroundInfo");
                        }
                        androidx.work.r_2.d().a(ForegroundTask.TAG, "Updating notification for " + ((ForegroundTask) this.target).workSpec.label);
                        ForegroundTask task = (ForegroundTask) this.target;
                        WorkFuture future = task.future;
                        Notifier notifier = task.notifier;
                        Context context = task.context;
                        UUID id = task.params.getId();
                        notifier.getClass();
                        WorkFuture notifyFuture = new WorkFuture();
                        BackgroundExecutor executor = notifier.taskExecutor;
                        // The notification update runs as a NotificationTask with argument 7,
                        // passed to c on the executor. The task's future is then set to
                        // notifyFuture rather than to a finished value.
                        NotificationTask notificationTask = new NotificationTask(notifier, notifyFuture, id, info, context, 7, false);
                        ((pe) executor).c(notificationTask);
                        future.set(notifyFuture);
                        return;
                    } catch (Throwable th) {
                        ((ForegroundTask) this.target).future.setException(th);
                        return;
                    }
                }
                return;
            }
            case 16: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                dispatcher.enqueue((Source) this.payload);
                return;
            }
            case 17: {
                // Roles are reversed here: payload holds the dispatcher and target holds the
                // event.
                Dispatcher dispatcher = (Dispatcher) this.payload;
                dispatcher.enqueueEvent((Event) this.target);
                return;
            }
            default: {
                // Runs queued tasks in turn; after 16 runs it hands itself back to the pool if the pool asks for it.
                Task task = (Task) this.target;
                Pool pool = task.pool;
                // i2 counts the tasks run in this call. Example: with a steady supply of tasks,
                // after the 16th the loop asks the pool. If canDispatch is false it keeps running
                // and asks again after each further task; once it is true, this runnable is handed
                // back with the next task still in payload.
                int i2 = 0;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th2) {
                        // A throwing task is reported, and the loop moves on to the next one.
                        Coroutines.handleException(EmptyContext.INSTANCE, th2);
                    }

                    Runnable next = task.nextTask();
                    // When no task is left, the loop ends without dispatching.
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                } while (++i2 < 16 || !pool.canDispatch(task));
                pool.dispatch(task, this);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10: {
                Runnable runnable = (Runnable) this.payload;
                // With a task running, the task's own text is shown. Otherwise states 1 to 4 map
                // to IDLE, QUEUING, QUEUED and RUNNING, and any other value prints null.
                return runnable != null ? "SequentialExecutorWorker{running=" + runnable + "}" : "SequentialExecutorWorker{state=" + (((Worker) this.target).state == 1 ? "IDLE" : ((Worker) this.target).state == 2 ? "QUEUING" : ((Worker) this.target).state == 3 ? "QUEUED" : ((Worker) this.target).state == 4 ? "RUNNING" : "null") + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    // Takes tasks from the worker's queue and runs them until the queue is empty.
    public void drainQueue() {
        // z records that this call has claimed the worker; z2 collects any interrupt seen between
        // tasks.
        boolean z = false;
        boolean z2 = false;
        try {
            while (true) {
                synchronized (((Worker) this.target).queue) {
                    // Only the first pass claims the worker. If state is already 4, another drain
                    // is active and this call returns; otherwise runCount grows and state becomes
                    // 4.
                    if (!z) {
                        Worker worker = (Worker) this.target;
                        if (worker.state == 4) {
                            return;
                        }
                        worker.runCount += 1L;
                        worker.state = 4;
                        z = true;
                    }
                    // Polling happens under the queue lock; an empty queue sets state 1 and ends
                    // the drain.
                    this.payload = (Runnable) ((Worker) this.target).queue.poll();
                    if (this.payload == null) {
                        ((Worker) this.target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task so the task starts without a
                // pending interrupt. The outer finally restores the flag if any interrupt was
                // seen.
                z2 |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    Worker.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared so that toString reports the worker state again between tasks.
                    this.payload = null;
                }
            }
        } finally {
            if (z2) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The gate is released in finally, under its own lock, even when the runnable throws.
     */
    private void runThenRelease() {
        try {
            ((Runnable) this.target).run();
        } finally {
            synchronized (((Gate) this.payload).lock) {
                ((Gate) this.payload).release();
            }
        }
    }
}
