/*
 * Suspend callback that reports the self-check alarm's on/off state to analytics. invoke copies
 * the emitted ReminderAlarm into a fresh instance via create and runs invokeSuspend directly.
 * invokeSuspend sends the alarm's enabled flag under IS_SELF_CHECK_ALARM_ON and finishes with Unit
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

public final class SelfCheckAlarmToggle extends SuspendLambda implements SuspendFunction2 {
    public Object alarm;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; the shown invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        ReminderAlarm reminderAlarm = (ReminderAlarm) this.alarm;
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        Analytics.send(new ApiKeyInfo(AnalyticsProperty.IS_SELF_CHECK_ALARM_ON, reminderAlarm.enabled));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        // Each call gets its own instance, so emitted alarms are never stored in a shared object.
        SelfCheckAlarmToggle selfCheckAlarmToggle = new SelfCheckAlarmToggle(2, continuation2);
        selfCheckAlarmToggle.alarm = obj;
        return selfCheckAlarmToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the ReminderAlarm and obj2 the continuation.
        return ((SelfCheckAlarmToggle) create((Continuation2) obj2, (ReminderAlarm) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public SelfCheckAlarmToggle(int i2, Continuation2 continuation2) {
        super(i2, continuation2);
    }
}
