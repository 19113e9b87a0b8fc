/*
 * Suspend callback that records in analytics whether the night-prayer alarm is on. invoke takes
 * the emitted ReminderAlarm and a continuation, and builds a fresh instance holding the alarm
 * through create. It then runs invokeSuspend at once, which sends the alarm's enabled flag under
 * IS_NIGHT_PRAYER_ALARM_ON and returns Unit without suspending.
 */
package app.prefs;

import app.dispatch2.ResultKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import coroutines.context.Continuation2;

import iv.dradatia.model.ReminderAlarm;

import basics.ApiKeyInfo;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.SuspendFunction2;

import analytics.Analytics;
import analytics.AnalyticsProperty;

public final class NightPrayerAlarmToggle extends SuspendLambda implements SuspendFunction2 {
    public Object alarm;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; the shown invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        ReminderAlarm reminderAlarm = (ReminderAlarm) this.alarm;
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        Analytics.send(new ApiKeyInfo(AnalyticsProperty.IS_NIGHT_PRAYER_ALARM_ON, reminderAlarm.enabled));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        // A new instance per call keeps each emitted alarm in its own object.
        NightPrayerAlarmToggle nightPrayerAlarmToggle = new NightPrayerAlarmToggle(2, continuation2);
        nightPrayerAlarmToggle.alarm = obj;
        return nightPrayerAlarmToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the ReminderAlarm and obj2 the continuation.
        return ((NightPrayerAlarmToggle) create((Continuation2) obj2, (ReminderAlarm) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public NightPrayerAlarmToggle(int i2, Continuation2 continuation2) {
        super(i2, continuation2);
    }
}
