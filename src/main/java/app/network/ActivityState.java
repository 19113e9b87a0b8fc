package app.network;

import android.app.Activity;

import java.util.LinkedHashSet;

import kotlinx.coroutines.Job;

/**
 * Process-wide activity bookkeeping: the activities created and not yet destroyed, those started and
 * not yet stopped (kept by the Application's activity callbacks in app.AppContext), holders that keep
 * the app counted as in use, and the job launched once nothing is started any more.
 */
public abstract class ActivityState {
    public static final LinkedHashSet<Activity> createdActivities = new LinkedHashSet<>();
    public static final LinkedHashSet<Activity> startedActivities = new LinkedHashSet<>();
    public static final LinkedHashSet<Object> keepAlive = new LinkedHashSet<>();
    public static Job backgroundJob;
}
