/*
 * Runs one of many small, unrelated jobs, chosen by an integer kind and applied to a target object
 * given when the task is built. run() switches on the kind and, in most cases, casts the target to
 * the one type that case expects, so a kind paired with a target of another type fails with a
 * ClassCastException. The longer jobs live in private helpers (table invalidation, queue draining,
 * pending-value delivery, config fetching), and the rest are written inline. Some kinds put this
 * same object back onto a scheduler: kind 15 posts itself for the next animation frame, and kind 7
 * resubmits itself to an executor when a task throws.
 */
package app.tasks;

import viewstate.ViewCompatState;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.D_2;
import androidx.lifecycle.V_2;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.perf.metrics.AppStartTrace;

import app.analytics.AppRuntime;
import app.analytics.BackgroundTransition;
import app.analytics.BitSetConverter;
import app.analytics.DiagnosticsStore;
import app.analytics.DispatchRunnable;
import app.analytics.EventDatabase;
import app.analytics.EventStore;
import app.analytics.ExtendedEvent;
import app.analytics.FeatureFlags;
import app.analytics.FlagDefinition;
import app.analytics.Logger;
import app.analytics.MeasurementConfig;
import app.analytics.MeasurementUtils;
import app.analytics.PersistedState;
import app.analytics.RuntimeContext;
import app.analytics.RuntimeSettings;
import app.analytics.ScheduledTask;
import app.analytics.ServiceCall;
import app.analytics.ServiceClient;
import app.analytics.ServiceConnectionHandler;
import app.analytics.ServiceTask;
import app.analytics.SessionManager;
import app.analytics.SessionStore;
import app.analytics.SessionTracker;
import app.analytics.UploadStateStore;
import app.compat.TaskAdapter;

import animation.PlaybackController;
import appset.AppSetIdStore;
import autoscroll.AutoScroller;
import autoscroll.ScrollAnimator;
import backend.InactivityCheckingBackend;
import billing.tasks.BillingOutcome;
import billing.tasks.BillingOutcomes;
import billing.tasks.ConnectionCallback;
import billing.tasks.EventFactory;
import billing.tasks.SimpleQuery;
import billing.tasks.UploadRunner;
import callbacks.PaidEventListener;
import checks.NullChecks;
import clients.ApiClient;
import clocks.SystemClock2;
import closing.Closeables;
import collections.EmptySetHolder;
import collections.ViewVisibilityAdapter;
import consent.ConsentFormLoader;
import consent.ConsentRequest;
import consent.FormLoadCallback;
import continuations.TaskContinuation;
import drawable.AnimatedDrawable;
import executors.ConstrainedExecutor;
import extractor.MediaExtractor;
import holders.HeaderBuilder;
import hooks.InitHook;
import installations.InstallationsClient;
import iteration.EntryIterator;
import layout.DelayedLayoutHost;
import logging.DebugLog;
import media.SampleQueue;
import media.StreamPeriod;
import remoteconfig.BackoffInfo;
import remoteconfig.ConfigFetcher;
import requests.PendingRequest;
import results.ResultParcel;
import scheduling.QueuedTask;
import scheduling.TaskQueue;
import scheduling.TaskQueueRunner;
import sets.GrowableSet;
import sqlite.Statement;
import sqlite.WritableDatabase;
import stoppable.StopListener;
import support.LongPreference;
import time.MonotonicClock;
import timing.EngagementTimer;
import tracking.ObserverWrapper;
import tracking.TableTracker;
import widget.BaseRadioGroupBinding;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

/**
 * A Runnable whose whole state is the kind and the target, both set once at construction and never
 * changed, so one instance can be posted or run more than once.
 */
public final class DispatchTask implements Runnable {

    /**
     * Chooses the branch of run(); any value not listed in the switch falls to the default branch.
     */
    final public int kind;
    /**
     * Receives the job's work; its required type depends on kind, and kind 20 and kind 26 reach
     * their real object through a field of this target.
     */
    final public Object target;

    /**
     * Accepts any kind with any target, leaving it to the caller to make them agree.
     */
    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        // the kind selects which piece of work is done on the target
        switch (this.kind) {
            case 0:
                {
                    // Each sample queue is reset first, and its adapter is released after, so that
                    // no queue keeps an adapter once the period has been released.
                    StreamPeriod period = (StreamPeriod) this.target;
                    for (SampleQueue sampleQueue : period.sampleQueues) {
                        sampleQueue.reset(true);
                        TaskAdapter adapter = sampleQueue.adapter;
                        if (adapter != null) {
                            // Release uses the queue's own event dispatcher, and the adapter and
                            // last format are then cleared together, so a later reuse of the queue
                            // starts with no format.
                            adapter.release(sampleQueue.eventDispatcher);
                            sampleQueue.adapter = null;
                            sampleQueue.lastFormat = null;
                        }
                    }
                    V_2 holder = period.extractorHolder;
                    MediaExtractor extractor = (MediaExtractor) holder.c;
                    // The extractor is released only when present, and the slot is nulled so a
                    // second run of this case does not release it twice.
                    if (extractor != null) {
                        extractor.release();
                        holder.c = null;
                    }
                    holder.d = null;
                    return;
                }
            case 1:
                // Locks the backend for the whole check, so the scheduled flag and the stop
                // decision cannot interleave with other code that locks the same object.
                synchronized ((InactivityCheckingBackend) this.target) {
                    InactivityCheckingBackend backend = (InactivityCheckingBackend) this.target;
                    // The flag is cleared before anything else so that scheduleInactivityCheck
                    // below, or a later caller, is allowed to schedule again.
                    backend.inactivityCheckScheduled = false;
                    // Stops only when more than 2000 ms have passed since the last draw; with now
                    // at 5000, a last draw at 2500 (gap 2500) stops, while a last draw at 3500
                    // (gap 1500), or a gap of exactly 2000, reschedules the check instead.
                    if (((MonotonicClock) backend.clock).now() - backend.lastDrawnTimeMs > 2000) {
                        PlaybackController controller = (PlaybackController) ((InactivityCheckingBackend) this.target).controller;
                        // In notify-only mode the controller itself is left running and only the
                        // stop listener, if one is set, is told; otherwise the controller is
                        // stopped directly.
                        if (controller.notifyOnly) {
                            StopListener listener = (StopListener) controller.stopListener;
                            if (listener != null) {
                                listener.onStop();
                            }
                        } else {
                            controller.stop();
                        }
                    } else {
                        ((InactivityCheckingBackend) this.target).scheduleInactivityCheck();
                    }
                    return;
                }
            case 2:
                {
                    ConnectionCallback callback = (ConnectionCallback) this.target;
                    // The client's connection state and service are reset before the result is
                    // delivered, so a callback that checks the client already sees it as
                    // disconnected.
                    callback.client.connectionState = 0;
                    callback.client.service = null;
                    BillingOutcome outcome = BillingOutcomes.TIMEOUT_RESULT;
                    // Records a billing event built from the codes 24 and 6 and the timeout
                    // outcome, and then hands that same outcome to the waiting caller.
                    callback.client.record(EventFactory.create(24, 6, outcome));
                    callback.deliverResult(outcome);
                    return;
                }
            case 3:
                {
                    Drawable drawable = (AnimatedDrawable) this.target;
                    // Removes any pending schedule of this runnable from the drawable before
                    // invalidating it, which triggers a redraw.
                    drawable.unscheduleSelf(this);
                    drawable.invalidateSelf();
                    return;
                }
            case 4:
                {
                    IOException iOException = new IOException("TIMEOUT");
                    // trySetException returns false when the task already has a result, so the
                    // warning is logged only when this timeout is what completed the task.
                    if (((TaskCompletionSource) this.target).trySetException(iOException)) {
                        Log.w("Rpc", "No response");
                        return;
                    }
                    return;
                }
            case 5:
                {
                    View view = ((TextInputLayout) this.target).c.g;
                    // After the programmatic click, jumpDrawablesToCurrentState makes the view's
                    // state drawables show their final state at once instead of animating.
                    view.performClick();
                    view.jumpDrawablesToCurrentState();
                    return;
                }
            case 6:
                runInvalidation();
                return;
            case 7:
                drainQueue();
                return;
            case 8:
                {
                    AppStartTrace trace = (AppStartTrace) this.target;
                    if (trace.i == null) {
                        trace.r = true;
                    }
                    return;
                }
            case 9:
                {
                    AppSetIdStore store = (AppSetIdStore) this.target;
                    Context context = (Context) store.context;
                    // A stored time of -1 (the default when the key is missing) means no use was
                    // ever recorded, so the expiry stays -1 and nothing is cleared.
                    long lastUsed = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                    // Expiry is the last-used time plus 33,696,000,000 ms; a last use at 1,000
                    // gives an expiry of 33,696,001,000, and clearing starts only once the current
                    // time is past that.
                    long expiry = lastUsed == -1 ? -1L : lastUsed + 33696000000L;
                    if (expiry != -1 && System.currentTimeMillis() > expiry) {
                        // commit() writes synchronously and reports success, so each failure can
                        // be logged; the two removals are independent, and a failure of the first
                        // does not stop the second.
                        boolean commit = AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit();
                        if (!commit) {
                            Log.e("AppSet", String.valueOf(context.getPackageName()).length() != 0 ? "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())) : new String("Failed to clear app set ID generated for App "));
                        }
                        // The last-used time is removed through a preferences file opened here by
                        // name, whereas the ID above is removed through getPreferences.
                        boolean commit2 = context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit();
                        if (!commit2) {
                            Log.e("AppSet", String.valueOf(context.getPackageName()).length() != 0 ? "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())) : new String("Failed to clear app set ID last used time for App "));
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 10:
                {
                    zzg zzg = new zzg(4, "Web view timed out.");
                    ConsentFormLoader loader = (ConsentFormLoader) this.target;
                    // getAndSet(null) takes the callback and clears it in one atomic step, so if a
                    // load result and this timeout race, only one of them can invoke the callback.
                    FormLoadCallback callback = (FormLoadCallback) loader.pendingCallback.getAndSet(null);
                    if (callback != null) {
                        // The failure reported to the callback is built from code 4 with the
                        // message "Web view timed out.".
                        callback.onConsentFormLoadFailure(zzg.a());
                    }
                    return;
                }
            case 11:
                ((ConsentRequest) this.target).process();
                return;
            case 12:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.target).onConsentInfoUpdateSuccess();
                return;
            case 13:
                {
                    ViewPager viewPager = (ViewPager) this.target;
                    // Sets the pager's scroll state back to 0 before the follow-up call.
                    viewPager.setScrollState(0);
                    viewPager.q();
                    return;
                }
            case 14:
                dispatchPendingValue();
                return;
            case 15:
                {
                    final AutoScroller scroller = (AutoScroller) this.target;
                    BaseRadioGroupBinding targetView = scroller.target;
                    final ScrollAnimator animator = scroller.scroller;
                    // The animation loop continues only while animating is set; once the timeout
                    // branch clears it, no further frame is posted.
                    if (scroller.animating) {
                        // A pending reset restarts the animator from now, with no stop time (-1),
                        // and puts the delta clock at the start time, so the first delta measures
                        // from this frame.
                        if (scroller.needsReset) {
                            scroller.needsReset = false;
                            long uptimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            animator.startTime = uptimeMillis;
                            animator.stopTime = -1L;
                            animator.deltaTime = uptimeMillis;
                            animator.stopValue = 0.5f;
                        }
                        long stopTime = animator.stopTime;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        boolean timeout = true;

                        // The loop times out when a stop time is set and the ramp-down after it
                        // has elapsed, or when shouldAnimate() says there is nothing to scroll;
                        // otherwise one scroll step runs.
                        if (stopTime <= 0 || currentAnimationTimeMillis <= animator.stopTime + animator.rampDownDuration) {
                            if (scroller.shouldAnimate()) {
                                timeout = false;
                            }
                        }

                        if (timeout) {
                            scroller.animating = false;
                        } else {
                            // A one-time ACTION_CANCEL (action 3) is sent to the target view so
                            // that its own touch handling gives up the gesture while auto-scroll
                            // drives the list.
                            if (scroller.needsCancel) {
                                scroller.needsCancel = false;
                                long uptimeMillis2 = SystemClock.uptimeMillis();
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                                targetView.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            // A delta clock of zero means the animator was never started, which
                            // the needsReset block above is meant to have done.
                            if (animator.deltaTime == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            // The scroll amount is (4v - 4v²) × elapsed ms × target velocity,
                            // which peaks at v = 0.5; for example, v = 0.5, 16 ms and velocity 2
                            // give 1 × 16 × 2 = 32 pixels, and v = 0.25 gives 0.75 × 16 × 2 = 24.
                            // The int cast truncates toward zero.
                            float value = animator.getValueAt(currentAnimationTimeMillis2);
                            long elapsed = currentAnimationTimeMillis2 - animator.deltaTime;
                            // The delta clock is moved to this frame so that the next step
                            // measures only its own elapsed time.
                            animator.deltaTime = currentAnimationTimeMillis2;
                            scroller.listView.scrollListBy((int) (((((value * 4.0f) + ((-4.0f * value) * value)) * elapsed) * animator.targetVelocityY)));
                            WeakHashMap weakHashMap = ViewCompatState.animatorMap;
                            // Posts this same task for the next animation frame, which is what
                            // keeps the loop running.
                            targetView.postOnAnimation(this);
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 16:
                {
                    DelayedLayoutHost host = (DelayedLayoutHost) this.target;
                    // The pending flag is cleared before update(), so any update requested during
                    // update() can schedule a new run.
                    host.pendingUpdate = false;
                    host.update();
                    return;
                }
            case 17:
                // Takes the config-fetch path in the helper below.
                scheduleConsentCheck();
                return;
            case 18:
                {
                    MediaView mediaView = (MediaView) this.target;
                    // Rebuilds the media view from scratch: it drops the children and the old
                    // component API, loads a new media-view API, attaches it, and initializes it
                    // with the stored constructor parameters.
                    mediaView.removeAllViews();
                    mediaView.mAdComponentViewApi = null;
                    mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                    mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                    mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                    return;
                }
            case 19:
                ((com.google.android.gms.common.api.internal.m_2) this.target).e();
                return;
            case 20:
                {
                    ApiClient client = ((com.google.android.gms.common.api.internal.m_2) ((HeaderBuilder) this.target).value).b;
                    // Disconnects the client reached through the holder, giving a reason string
                    // that names the client's runtime class.
                    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            case 21:
                ((com.google.android.gms.common.api.internal.t_2) this.target).h.h(new ResultParcel(4));
                return;
            case 22:
                throw null;
            case 23:
                {
                    final ConstrainedExecutor executor = (ConstrainedExecutor) target;
                    final AtomicInteger atomicInteger = executor.pendingWorkers;
                    final String str = executor.name;
                    final LinkedBlockingQueue linkedBlockingQueue = executor.workQueue;
                    try {
                        // poll() does not block, so a worker that finds the queue already emptied
                        // by another worker just logs and ends.
                        final Runnable runnable = (Runnable) linkedBlockingQueue.poll();
                        if (runnable != null) {
                            runnable.run();
                        } else {
                            int workerCount = ConstrainedExecutor.workerCount;
                            DebugLog.trace(ConstrainedExecutor.class, "%s: Worker has nothing to run", str);
                        }
                    } finally {
                        // The finally block runs even if the runnable throws, so the
                        // pending-worker count is always decremented; when work remains, another
                        // worker is started so queued items are not left with no worker.
                        final int decrementAndGet = atomicInteger.decrementAndGet();
                        if (!linkedBlockingQueue.isEmpty()) {
                            executor.startWorkerIfNeeded();
                        } else {
                            int workerCount = ConstrainedExecutor.workerCount;
                            DebugLog.traceCount(ConstrainedExecutor.class, "%s: worker finished; %d workers left", str, decrementAndGet);
                        }
                    }
                    return;
                }
            case 24:
                ((RuntimeContext) ((UploadRunner) this.target).controller).scheduleUpload();
                return;
            case 25:
                {
                    ServiceClient client = ((ServiceConnectionHandler) this.target).client;
                    // Reports a disconnect of the measurement service component to the client, as
                    // if the platform had dropped the binding.
                    client.onServiceDisconnected(new ComponentName(((AppRuntime) client.owner).context, "com.google.android.gms.measurement.AppMeasurementService"));
                    return;
                }
            case 26:
                {
                    ServiceClient client = ((ServiceConnectionHandler) ((DispatchRunnable) this.target).handler).client;
                    EventStore eventStore = ((AppRuntime) client.owner).eventStore;
                    // Checks that the event store is ready before posting a kind-0 service task to
                    // it for the same client.
                    AppRuntime.ensureReady(eventStore);
                    eventStore.post(new ServiceTask(client, 0));
                    return;
                }
            case 27:
                {
                    BackgroundTransition transition = (BackgroundTransition) this.target;
                    SessionTracker tracker = (SessionTracker) transition.source.tracker;
                    // The tracker must be on its worker thread; the background flag is then
                    // persisted before the in-memory inBackground field is set.
                    tracker.checkOnWorkerThread();
                    AppRuntime runtime = (AppRuntime) tracker.owner;
                    Logger logger = runtime.logger;
                    Context context = runtime.context;
                    AppRuntime.ensureReady(logger);
                    logger.debugChannel.log("Application going to the background");
                    PersistedState persistedState = runtime.persistedState;
                    AppRuntime.ensureInitialized(persistedState);
                    persistedState.backgroundFlag.set(true);
                    tracker.checkOnWorkerThread();
                    tracker.inBackground = true;
                    MeasurementConfig config = runtime.config;
                    // Unless the engagement timer is disabled, the elapsed engagement time is
                    // recorded, and the timer's scheduled task is cancelled so it stops counting
                    // while in the background.
                    if (!config.isEngagementTimerDisabled()) {
                        long elapsedTime = transition.elapsedTime;
                        EngagementTimer timer = tracker.timer;
                        timer.record(elapsedTime, false, false);
                        ((ScheduledTask) timer.task).cancel();
                    }
                    long timestamp = transition.timestamp;
                    AppRuntime.ensureReady(logger);
                    logger.infoChannel.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                    SessionManager sessionManager = runtime.sessionManager;
                    AppRuntime.ensureActive(sessionManager);
                    sessionManager.checkOnWorkerThread();
                    AppRuntime owner = (AppRuntime) sessionManager.owner;
                    sessionManager.checkInitialized();
                    ServiceClient client = owner.getServiceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    // The service is notified unless it is available and reports a version below
                    // 242600; an available service at version 242599 is skipped, while one at
                    // 242600, or an unavailable service, is notified.
                    boolean notifyService = true;
                    if (client.isServiceAvailable()) {
                        MeasurementUtils utils = ((AppRuntime) client.owner).utils;
                        AppRuntime.ensureInitialized(utils);
                        if (utils.getServiceVersion() < 242600) {
                            notifyService = false;
                        }
                    }
                    if (notifyService) {
                        ServiceClient serviceClient = owner.getServiceClient();
                        serviceClient.checkOnWorkerThread();
                        serviceClient.checkInitialized();
                        // App info is built with the flag true, and then a kind-2 service call
                        // carrying it is run on the service.
                        ExtendedEvent appInfo = serviceClient.getAppInfo(true);
                        serviceClient.runOnService(new ServiceCall(serviceClient, appInfo, 2));
                    }
                    if (config.isEnabled(null, FeatureFlags.SGTM_UPLOAD)) {
                        MeasurementUtils utils = runtime.utils;
                        AppRuntime.ensureInitialized(utils);
                        long delay;
                        // With preview enabled for this package, the batch upload waits only 1000
                        // ms; otherwise the delay comes from the per-package flag value.
                        if (utils.isPreviewEnabled(context.getPackageName(), config.previewKey)) {
                            delay = 1000L;
                        } else {
                            delay = config.getLong(context.getPackageName(), FeatureFlags.SGTM_UPLOAD_DELAY);
                        }
                        AppRuntime.ensureReady(logger);
                        logger.traceChannel.logValue(delay, "[sgtm] Scheduling batch upload with minimum latency in millis");
                        AppRuntime.ensureCreated(runtime.uploadScheduler);
                        runtime.uploadScheduler.schedule(delay);
                    }
                    return;
                }
            case 28:
                {
                    RuntimeContext controller = (RuntimeContext) this.target;
                    // All of initialization must run on the worker thread, and each component is
                    // created, initialized and only then stored on the controller, in a fixed
                    // order.
                    controller.getWorker().checkOnWorkerThread();
                    HeaderBuilder headerBuilder = new HeaderBuilder();
                    headerBuilder.value = controller.timeSource;
                    controller.headerBuilder = headerBuilder;
                    EventDatabase eventDatabase = new EventDatabase(controller);
                    eventDatabase.initialize();
                    controller.database = eventDatabase;
                    RuntimeSettings settings = controller.settings;
                    MeasurementConfig config = controller.getConfig();
                    // Checks the settings before they are shared with the config.
                    com.google.android.gms.common.internal.B_2.h(settings);
                    config.settings = settings;
                    UploadStateStore uploadState = new UploadStateStore(controller);
                    uploadState.initialize();
                    controller.uploadState = uploadState;
                    DiagnosticsStore diagnostics = new DiagnosticsStore(controller);
                    diagnostics.initialize();
                    controller.diagnostics = diagnostics;
                    BitSetConverter bitSetConverter = new BitSetConverter(controller, 1);
                    bitSetConverter.initialize();
                    controller.bitSetConverter = bitSetConverter;
                    SessionStore sessionStore = new SessionStore(controller);
                    sessionStore.initialize();
                    controller.sessionStore = sessionStore;
                    controller.uploadRunner = new UploadRunner(controller);
                    int initializedCount = controller.initializedCount;
                    // A mismatch between initialized and expected component counts is logged as an
                    // error, but initialization still completes and the initialized flag is set.
                    if (initializedCount != controller.expectedCount) {
                        controller.getLogger().errorChannel.logValues(Integer.valueOf(initializedCount), Integer.valueOf(controller.expectedCount), "Not all upload components initialized");
                    }
                    controller.initialized.set(true);
                    controller.getLogger().traceChannel.log("UploadController is now fully initialized");
                    controller.getWorker().checkOnWorkerThread();
                    EventDatabase store = controller.database;
                    RuntimeContext.ensureInitialized(store);
                    // Expired data is deleted before the trigger-URI cleanup and the first upload
                    // scheduling, so neither works on stale rows.
                    store.deleteExpiredData();
                    EventDatabase store2 = controller.database;
                    RuntimeContext.ensureInitialized(store2);
                    store2.checkOnWorkerThread();
                    store2.checkInitialized();
                    if (store2.isAvailable()) {
                        FlagDefinition maxAge = FeatureFlags.TRIGGER_URI_MAX_AGE;
                        long longValue = ((Long) maxAge.get(null)).longValue();
                        // A maximum age of 0 turns the trigger-URI cleanup off.
                        if (longValue != 0) {
                            SQLiteDatabase database = store2.getDatabase();
                            AppRuntime runtime = (AppRuntime) store2.owner;
                            runtime.clock.getClass();
                            // abs() removes rows too far from now in either direction; with a
                            // maximum age of 1000 and now at 10,000, rows stamped before 9,000 or
                            // after 11,000 are deleted.
                            int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                            if (delete > 0) {
                                Logger logger = runtime.logger;
                                AppRuntime.ensureReady(logger);
                                logger.traceChannel.logValue(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                            }
                        }
                    }
                    // A last upload time of 0 means none was ever recorded, so it is set to now
                    // and the first upload is timed from initialization.
                    if (controller.uploadState.lastUploadTime.get() == 0) {
                        LongPreference lastUploadTime = controller.uploadState.lastUploadTime;
                        ((SystemClock2) controller.getClock()).getClass();
                        lastUploadTime.set(System.currentTimeMillis());
                    }
                    controller.scheduleUpload();
                    return;
                }
            default:
                {
                    AppRuntime runtime = (AppRuntime) ((com.facebook.internal.c_2) this.target).b;
                    // Schedules an upload on the runtime reached through the target, with the
                    // delay read from the UPLOAD_DELAY flag.
                    AppRuntime.ensureCreated(runtime.uploadScheduler);
                    runtime.uploadScheduler.schedule((Long) FeatureFlags.UPLOAD_DELAY.get(null));
                    return;
                }
        }
    }

    /**
     * Notifies observers of tables marked invalidated, while holding the database's read lock for
     * the whole read so the database is not closed in the middle of it.
     */
    private final void runInvalidation() {
        Lock lock = ((TableTracker) target).database.closeLock.readLock();
        NullChecks.checkNotNullExpression(lock, "readWriteLock.readLock()");
        lock.lock();
        Set set;
        try {
            TableTracker tracker = (TableTracker) target;
            // Each early return still releases the read lock through the finally block below.
            if (!tracker.ensureInitialized()) {
                return;
            }
            // compareAndSet clears the refresh flag atomically, so of two runs racing on one
            // pending refresh, only one goes on to read.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // Does nothing while the tracker's database is inside a transaction.
            if (tracker.database.inTransaction()) {
                return;
            }
            WritableDatabase writableDatabase = tracker.database.getOpenHelper().getWritableDatabase();
            // The IDs are read, and the cleanup in getInvalidatedTableIds runs, inside one write
            // transaction that is committed only if no exception was thrown.
            writableDatabase.beginTransaction();
            try {
                set = getInvalidatedTableIds();
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (IllegalStateException illegalStateException) {
            // A closed or failing database yields an empty set after logging, so no observer is
            // notified.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException);
            set = EmptySetHolder.EMPTY;
        } catch (SQLiteException e2) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
            set = EmptySetHolder.EMPTY;
        } finally {
            lock.unlock();
        }
        if (set.isEmpty()) {
            return;
        }
        TableTracker tracker = (TableTracker) this.target;
        // Observers are iterated while holding the observers lock, so the collection cannot change
        // during notification; each one receives the same set of IDs.
        synchronized (tracker.observers) {
            Iterator it = tracker.observers.iterator();
            while (true) {
                EntryIterator entryIterator = (EntryIterator) it;
                if (!entryIterator.hasNext()) {
                    return;
                } else {
                    ((ObserverWrapper) ((Map.Entry) entryIterator.next()).getValue()).notifyTables(set);
                }
            }
        }
    }

    /**
     * Gathers the IDs of rows flagged invalidated = 1, taking each from column 0, and when at
     * least one is found runs the tracker's cleanup statement before returning them.
     */
    public GrowableSet getInvalidatedTableIds() {
        try {
            TableTracker tracker = (TableTracker) target;
            GrowableSet mutableSet = new GrowableSet();
            Cursor cursor = tracker.database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1));
            try {
                while (cursor.moveToNext()) {
                    mutableSet.add(Integer.valueOf(cursor.getInt(0)));
                }
            } catch (Throwable e1) {
                try {
                    throw e1;
                } finally {
                    Closeables.closeAfterError(cursor, e1);
                }
            }
            cursor.close();
            GrowableSet tableIds = ViewVisibilityAdapter.build(mutableSet);
            // The cleanup statement runs only when some ID was found; an empty result returns
            // without writing.
            if (!tableIds.backingMap.isEmpty()) {
                if (((TableTracker) this.target).cleanupStatement == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Statement statement = ((TableTracker) this.target).cleanupStatement;
                if (statement == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                statement.executeUpdateDelete();
                return tableIds;
            }
            return tableIds;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, is rethrown unchanged through rethrow, without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }


    /**
     * Keeps running queued tasks on the current thread until the runner returns no task.
     */
    private final void drainQueue() {

        while (true) {
            QueuedTask task;
            TaskQueueRunner runner = (TaskQueueRunner) this.target;

            synchronized (runner) {
                // Waits for the next task while holding the runner's lock; a null result means
                // there is nothing to run, and the loop ends.
                task = runner.awaitTaskToRun();
            }

            if (task == null) {
                return;
            }

            TaskQueue queue = task.queue;
            NullChecks.checkNotNull(queue);
            TaskQueueRunner owner = (TaskQueueRunner) this.target;
            boolean loggable = TaskQueueRunner.LOGGER.isLoggable(Level.FINE);
            long startNanos;

            // Timing is taken only when FINE logging is on; otherwise startNanos stays -1 and is
            // never read.
            if (loggable) {
                startNanos = System.nanoTime();
                com.facebook.imagepipeline.nativecode.c_2.a(task, queue, "starting");
            } else {
                startNanos = -1L;
            }

            try {
                TaskQueueRunner.runTask(owner, task);
            } catch (Throwable e1) {
                try {
                    ((ThreadPoolExecutor) owner.backend.executor).execute(this);
                    throw e1;
                } finally {
                    if (loggable) {
                        com.facebook.imagepipeline.nativecode.c_2.a(task, queue, "failed a run in ".concat(
                                        com.facebook.imagepipeline.nativecode.c_2.o(System.nanoTime() - startNanos)));
                    }
                }
            }

            if (loggable) {
                com.facebook.imagepipeline.nativecode.c_2.a(
                        task,
                        queue,
                        "finished run in ".concat(com.facebook.imagepipeline.nativecode.c_2.o(System.nanoTime() - startNanos)));
            }
        }
    }



    /**
     * Takes the pending value and replaces it with the class's constant while holding the lock,
     * then hands the value on after the lock is released.
     */
    private final void dispatchPendingValue() {
        final D_2 liveData = (D_2) this.target;
        final Object pendingData;
        synchronized (liveData.a) {
            pendingData = liveData.f;
            liveData.f = D_2.k;
        }
        liveData.f(pendingData);
    }

    private final void scheduleConsentCheck() {
        final ConfigFetcher fetcher = (ConfigFetcher) this.target;
        final boolean canFetch;
        // canFetch and setInProgress run under one lock, so of two concurrent runs only one marks
        // the fetch in progress and goes on.
        synchronized (fetcher) {
            canFetch = fetcher.canFetch();
            if (canFetch) {
                fetcher.setInProgress(true);
            }
        }
        if (!canFetch) {
            return;
        }
        final BackoffInfo backoff = fetcher.metadata.getBackoff();
        fetcher.clock.getClass();
        // While the current time is before the stored backoff end, no fetch is made and only a
        // retry is scheduled.
        if (new Date(System.currentTimeMillis()).before(backoff.backoffEnd)) {
            fetcher.scheduleRetry();
            return;
        }
        final InstallationsClient installations = (InstallationsClient) fetcher.installations;
        final Task task = installations.getId();
        final Task task2 = installations.getToken();
        // The installation ID and token are requested together; whenAllComplete waits for both
        // whether each succeeds or fails, and the continuation receives both tasks and runs on the
        // fetcher's executor.
        final Task task3 = Tasks.whenAllComplete(task, task2).continueWithTask(fetcher.executor, new TaskContinuation(fetcher, task, task2, 6));
        // A final step runs on the fetcher's executor once the combined task completes in any
        // state, and it is given that task.
        Tasks.whenAllComplete(task3).continueWith(fetcher.executor, new PaidEventListener(fetcher, 13, task3));
    }

    /**
     * Builds a kind-22 task whose target is the request; the owner argument is not stored.
     */
    public DispatchTask(com.google.android.gms.common.api.internal.k_2 owner, PendingRequest request) {
        this.kind = 22;
        this.target = request;
    }

    /**
     * Builds a kind-24 task, which asks the runner's controller to schedule an upload; the boolean
     * argument is not stored.
     */
    public DispatchTask(UploadRunner runner, boolean unused) {
        this.kind = 24;
        this.target = runner;
    }

    /**
     * Builds a kind-28 task, which initializes the controller's upload components on its worker
     * thread; the hook argument is not stored.
     */
    public DispatchTask(RuntimeContext controller, InitHook hook) {
        this.kind = 28;
        this.target = controller;
    }

    // lets a checked exception pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure turns this cast into a no-op, so the original throwable is thrown
        // as is, and the RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
