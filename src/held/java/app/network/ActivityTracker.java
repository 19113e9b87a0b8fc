/*
 * Tracks activity lifecycles in shared ActivityState sets and keeps one background coroutine
 * running only while no activity is started. Creation and destruction add and remove the activity
 * in createdActivities, and start and stop do the same in startedActivities. A start cancels
 * ActivityState.backgroundJob. A stop that leaves both startedActivities and keepAlive empty
 * cancels any old job and launches a new one in GlobalScope. The remaining callbacks only check
 * their arguments for null.
 */
package app.network;


import epoxy.BackgroundTask;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import blueprint.extension.FlowUtilsKt;

import app.coroutine.Coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // checkNotNullParameter throws on a null activity, here and in every callback.
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityState.createdActivities.add(activity);
    }
    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityState.createdActivities.remove(activity);
    }
    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Before a start is recorded, any pending background job is cancelled.
        Job job = ActivityState.backgroundJob;
        if (job != null) {
            // The reference stays set after cancel, so the next qualifying stop cancels it again,
            // which has no further effect on a job already cancelled.
            job.cancel((CancellationException) null);
        }

        ActivityState.startedActivities.add(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        ActivityState.startedActivities.remove(activity);

        // Once nothing is started any more, the background job is relaunched.
        if (ActivityState.startedActivities.isEmpty() && ActivityState.keepAlive.isEmpty()) {
            Job job = ActivityState.backgroundJob;
            // The previous job is cancelled before its reference is replaced.
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            Lazy sharedLazy = FlowUtilsKt.secondLazy;
            BackgroundTask block = new BackgroundTask(2, null);
            // Storing the new Job lets the next onActivityStarted cancel it.
            ActivityState.backgroundJob = Coroutines.launch(GlobalScope.INSTANCE, null, block, 3);
        }
    }
}
