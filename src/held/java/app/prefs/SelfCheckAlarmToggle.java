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
 * Suspend lambda that reports the self-check alarm's on/off state to analytics; it is shaped like
 * the other alarm toggles and only the property key differs.
 */
public final class SelfCheckAlarmToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object alarm;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is sent.
        ResultKt.throwOnFailure(obj);
        ReminderAlarm reminderAlarm = (ReminderAlarm) this.alarm;
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        // Sends the enabled flag under the self-check property; a null alarm would throw here.
        Analytics.logEvent(new Pair(AnalyticsProperty.IS_SELF_CHECK_ALARM_ON, reminderAlarm.getEnabled()));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        // A new instance per call keeps the captured alarm separate for each invocation.
        SelfCheckAlarmToggle selfCheckAlarmToggle = new SelfCheckAlarmToggle(2, continuation2);
        selfCheckAlarmToggle.alarm = obj;
        return selfCheckAlarmToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ReminderAlarm, so a value of the wrong type fails before
        // anything is sent.
        return ((SelfCheckAlarmToggle) create((Continuation) obj2, (ReminderAlarm) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public SelfCheckAlarmToggle(int i2, Continuation continuation2) {
        super(i2, continuation2);
    }
}
