/*
 * Receives the system's time, date, time-zone, screen and exact-alarm broadcasts and republishes
 * each one as a value on a shared static state holder. Other code can observe these holders
 * instead of registering its own receivers. All holders are created when the class is initialised,
 * each with its own supervisor scope and the app dispatcher. FilteredReceiver passes only the
 * actions listed in getActions into handleAction.
 */
package app.receiver;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import app.coroutine.AppModule;
import app.paging.state.ReminderCoroutine;
import app.util.AndroidUtils;

import blueprint.extension.CombiningFlow;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;

import kotlinx.coroutines.flow.Flow;
import flow.bridge.FlowOperators;

import preferences.DispatchFunction;

import java.util.Arrays;

public final class BibleRepository extends FilteredReceiver {
    /**
     * The single shared instance of this receiver.
     */
    public static final BibleRepository INSTANCE = new BibleRepository();
    /**
     * Starts with null, unlike the event holders below, which start with Unit.
     */
    public static final LocaleHolder closeDialogsState = new LocaleHolder(null, FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
    public static final LocaleHolder timeTickState;
    public static final LocaleHolder timeSetState;
    public static final LocaleHolder dateChangedState;
    public static final LocaleHolder timeZoneChangedState;
    public static final LocaleHolder screenOnState;
    public static final LocaleHolder exactAlarmState;

    static {
        Unit unit = Unit.INSTANCE;
        timeTickState = new LocaleHolder(unit, FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
        timeSetState = new LocaleHolder(unit, FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
        dateChangedState = new LocaleHolder(unit, FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
        timeZoneChangedState = new LocaleHolder(unit, FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
        FlowOperators.map(new CombiningFlow(Arrays.copyOf(new Flow[]{timeTickState, timeSetState}, 2), 0), new DispatchFunction(1));
        Object systemService = AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "power");
        // The screen state starts from PowerManager.isInteractive at class initialisation, so
        // observers get a real value before any SCREEN_ON or SCREEN_OFF arrives.
        screenOnState = new LocaleHolder(Boolean.valueOf(((PowerManager) systemService).isInteractive()), FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
        // Before API 31 exact alarms need no permission check, so the state is simply true.
        exactAlarmState = new LocaleHolder(Build.VERSION.SDK_INT >= 31 ? AndroidUtils.INSTANCE.getAlarmManager().canScheduleExactAlarms() : true, FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
    }

    @Override
    public final String[] getActions() {
        // A new array is built on each call, and FilteredReceiver calls this on every broadcast it
        // receives.
        return new String[]{"android.intent.action.CLOSE_SYSTEM_DIALOGS", "android.intent.action.TIME_TICK", "android.intent.action.TIME_SET", "android.intent.action.DATE_CHANGED", "android.intent.action.TIMEZONE_CHANGED", "android.intent.action.SCREEN_ON", "android.intent.action.SCREEN_OFF", "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"};
    }

    @Override
    public final void handleAction(Context _context, Intent intent, String action) {
        String _intent = action;
        switch (_intent) {
            case "android.intent.action.CLOSE_SYSTEM_DIALOGS":
                // Unlike the other actions, this one launches a coroutine that is given the intent
                // instead of posting a value.
                FlowUtilsKt.launchBlock(closeDialogsState, new ReminderCoroutine(intent, null, 3));
                break;
            case "android.intent.action.TIME_TICK":
                // These four actions carry no data, so posting Unit just marks that the event
                // happened.
                FlowUtilsKt.postValue(timeTickState, Unit.INSTANCE);
                break;
            case "android.intent.action.TIME_SET":
                FlowUtilsKt.postValue(timeSetState, Unit.INSTANCE);
                break;
            case "android.intent.action.DATE_CHANGED":
                FlowUtilsKt.postValue(dateChangedState, Unit.INSTANCE);
                break;
            case "android.intent.action.TIMEZONE_CHANGED":
                FlowUtilsKt.postValue(BibleRepository.timeZoneChangedState, Unit.INSTANCE);
                break;
            case "android.intent.action.SCREEN_ON":
                // SCREEN_ON and SCREEN_OFF share one holder, which keeps the latest screen state
                // as true or false.
                FlowUtilsKt.postValue(BibleRepository.screenOnState, true);
                break;
            case "android.intent.action.SCREEN_OFF":
                FlowUtilsKt.postValue(BibleRepository.screenOnState, false);
                break;
            case "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED":
                // The permission is read again on each change broadcast rather than taken from the
                // intent, using the same API 31 rule as at initialisation.
                FlowUtilsKt.postValue(BibleRepository.exactAlarmState, Build.VERSION.SDK_INT >= 31 ? AndroidUtils.INSTANCE.getAlarmManager().canScheduleExactAlarms() : true);
                break;
            default:
                // Not reached for broadcasts that come through onReceive, because only listed
                // actions are passed in.
                break;
        }
    }
}
