package app.network;

import Z9.j_2;

import L9.m_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import blueprint.extension.FlowUtilsKt;

import app.coroutine.U_2;
import app.coroutine.f0_2;
import app.coroutine.z_2;

/**
 * The ActivityState sets follow the lifecycle. An activity is in the created set from create to
 * destroy, and in the started set from start to stop.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        j_2.f(activity, "activity");
        ActivityState.createdActivities.add(activity);
    }
    @Override
    public final void onActivityDestroyed(Activity activity) {
        j_2.f(activity, "activity");
        ActivityState.createdActivities.remove(activity);
    }
    @Override
    public final void onActivityPaused(Activity activity) {
        j_2.f(activity, "activity");
    }
    @Override
    public final void onActivityResumed(Activity activity) {
        j_2.f(activity, "activity");
    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        j_2.f(activity, "activity");
        j_2.f(outState, "outState");
    }
    @Override
    public final void onActivityStarted(Activity activity) {
        j_2.f(activity, "activity");

        // Before a start is recorded, any pending background job gets d(null).
        f0_2 job = ActivityState.backgroundJob;
        if (job != null) {
            job.d(null);
        }

        ActivityState.startedActivities.add(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        j_2.f(activity, "activity");

        // The activity is removed before the emptiness check, so stopping the last started
        // activity triggers the relaunch.
        ActivityState.startedActivities.remove(activity);

        // Once nothing is started any more, the background job is relaunched.
        if (ActivityState.startedActivities.isEmpty() && ActivityState.keepAlive.isEmpty()) {
            f0_2 job = ActivityState.backgroundJob;
            // The previous job gets d(null) before its reference is replaced.
            if (job != null) {
                job.d(null);
            }
            m_2 sharedLazy = FlowUtilsKt.sharedLazy;
            BackgroundTask block = new BackgroundTask(2, null);
            ActivityState.backgroundJob = z_2.q(U_2.a, null, block, 3);
        }
    }
}
