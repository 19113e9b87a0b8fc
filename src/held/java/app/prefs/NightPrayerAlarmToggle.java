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
 * Suspend lambda that reports the night-prayer alarm's on/off state to analytics; it completes in
 * a single step and returns Unit without suspending.
 */
public final class NightPrayerAlarmToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object alarm;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value so no event is logged for a failed resume.
        ResultKt.throwOnFailure(obj);
        ReminderAlarm reminderAlarm = (ReminderAlarm) this.alarm;
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        // Only the enabled flag reaches analytics, under the night-prayer property key.
        Analytics.logEvent(new Pair(AnalyticsProperty.IS_NIGHT_PRAYER_ALARM_ON, reminderAlarm.getEnabled()));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        // Arity 2 matches the two arguments accepted by invoke.
        NightPrayerAlarmToggle nightPrayerAlarmToggle = new NightPrayerAlarmToggle(2, continuation2);
        nightPrayerAlarmToggle.alarm = obj;
        return nightPrayerAlarmToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds the alarm to a fresh instance, then runs its body right away with Unit as the
        // resume value.
        return ((NightPrayerAlarmToggle) create((Continuation) obj2, (ReminderAlarm) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public NightPrayerAlarmToggle(int i2, Continuation continuation2) {
        super(i2, continuation2);
    }
}
