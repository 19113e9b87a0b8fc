/*
 * Suspend callback that logs whether the today-verse alarm is enabled. invoke hands the emitted
 * ReminderAlarm to create, which stores it in a fresh instance, and then calls invokeSuspend
 * directly. That sends the alarm's enabled flag under IS_TODAY_VERSE_ALARM_ON and returns Unit
 * without suspending.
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

public final class TodayVerseAlarmToggle extends SuspendLambda implements SuspendFunction2 {
    public Object alarm;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; the shown invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        ReminderAlarm reminderAlarm = (ReminderAlarm) this.alarm;
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        Analytics.send(new ApiKeyInfo(AnalyticsProperty.IS_TODAY_VERSE_ALARM_ON, reminderAlarm.enabled));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        // One instance per call, so each emitted alarm is held in its own object.
        TodayVerseAlarmToggle todayVerseAlarmToggle = new TodayVerseAlarmToggle(2, continuation2);
        todayVerseAlarmToggle.alarm = obj;
        return todayVerseAlarmToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the ReminderAlarm and obj2 the continuation.
        return ((TodayVerseAlarmToggle) create((Continuation2) obj2, (ReminderAlarm) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public TodayVerseAlarmToggle(int i2, Continuation2 continuation2) {
        super(i2, continuation2);
    }
}
