package app.prefs;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import com.google.firebase.analytics.FirebaseAnalytics;

import iv.dradatia.model.ReminderAlarm;

import kotlin.Pair;

import analytics.Analytics;
import analytics.AnalyticsProperty;

/**
 * Suspend lambda that reports the today-verse alarm's on/off state to analytics each time it
 * receives a ReminderAlarm; it never suspends, so one call runs to completion.
 */
public final class TodayVerseAlarmToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object alarm;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in as the resume value before the alarm is read.
        ResultKt.throwOnFailure(obj);
        ReminderAlarm reminderAlarm = (ReminderAlarm) this.alarm;
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        // Only the enabled flag is sent; any other alarm field is not reported.
        Analytics.logEvent(new Pair(AnalyticsProperty.IS_TODAY_VERSE_ALARM_ON, reminderAlarm.getEnabled()));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        // Each call gets a fresh instance, so the alarm field is never shared between concurrent
        // invocations.
        TodayVerseAlarmToggle todayVerseAlarmToggle = new TodayVerseAlarmToggle(2, continuation2);
        todayVerseAlarmToggle.alarm = obj;
        return todayVerseAlarmToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be the continuation and obj a ReminderAlarm; other types fail here with
        // ClassCastException.
        return ((TodayVerseAlarmToggle) create((Continuation) obj2, (ReminderAlarm) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public TodayVerseAlarmToggle(int i2, Continuation continuation2) {
        super(i2, continuation2);
    }
}
