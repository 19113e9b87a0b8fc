/*
 * Schedules reminders with AlarmManager.setAlarmClock and builds their PendingIntents: an activity
 * intent that opens DradaTiaActivity at a target screen, a broadcast to ReminderReceiver for
 * notification reminders, and a service intent to ReminderService for alarm reminders. For any
 * type but NONE, schedule first cancels the type's broadcast, and for alarm types also its service
 * alarm. It sets the alarm again only when exact alarms are allowed, notifications are permitted
 * and the reminder is enabled, so every early return leaves the type unscheduled. Passing NONE, or
 * calling scheduleAll, runs this for each type in ReminderType.scheduledTypes.
 */
package app.dradatia.tasks;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import blueprint.extension.TimeUtils;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.model.ReminderAlarm;
import iv.dradatia.model.ReminderNotification;
import iv.dradatia.receiver.ReminderReceiver;
import iv.dradatia.service.ReminderService;
import iv.dradatia.ui.DradaTiaActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.prefs.AppUserPrefs;

import app.util.AndroidUtils;

import notification.NotificationTarget;

import debug.TimeOverride;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderScheduler {

    /**
     * Read as an Android vibration pattern of off and on durations in milliseconds: no delay, 200
     * ms on, 100 ms off, 200 ms on.
     */
    public static final long[] vibrationPattern;

    /**
     * Set in the static block below. keys and reminderActions are declared after that block and
     * copy this reference; Java runs static initializers in text order, so moving those
     * declarations above the block would leave them null.
     */
    public static final String[] actions;

    static {
        ReminderType.Companion.getClass();
        ArrayList<ReminderType> list = ReminderType.scheduledTypes;
        // Presized to the list's size and filled in the list's order, so actions[i] is the intent
        // action of scheduledTypes[i].
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ReminderType> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getIntentAction());
        }
        // toArray with a String[] prototype yields a real String[], which is what lets the cast on
        // the next line succeed.
        Object[] array = arrayList.toArray(new String[0]);
        actions = (String[]) array;
        vibrationPattern = new long[]{0, 200, 100, 200};
    }

    /** The actions the reminders' intents carry, as the reminder task reads them. */
    public static final String[] keys = actions;

    /** The same actions, as the alarm notification reads them. */
    public static final String[] reminderActions = actions;

    /** The pending intent that opens the app on the type's screen (as activityIntent). */
    public static PendingIntent getActivityPendingIntent(ReminderType reminderType) {
        return activityIntent(reminderType);
    }

    /** Schedules the type's next reminder (as schedule). */
    public static void scheduleReminder(ReminderType reminderType, boolean checkExisting, int cancelAll) {
        schedule(reminderType, checkExisting, cancelAll);
    }

    public static PendingIntent activityIntent(ReminderType reminderType) {
        NotificationTarget notificationTarget;
        // Ordinals 1 to 6 each choose a target screen. Ordinal 0 and any higher ordinal throw, so
        // only those six types may ask for an activity intent.
        switch (reminderType.ordinal()) {
            case 1:
                notificationTarget = NotificationTarget.REMINDER_MORNING_NOTIFICATION;
                break;
            case 2:
                notificationTarget = NotificationTarget.REMINDER_EVENING_NOTIFICATION;
                break;
            case 3:
                notificationTarget = NotificationTarget.REMINDER_AFTERNOON_NOTIFICATION;
                break;
            case 4:
                notificationTarget = NotificationTarget.REMINDER_DEVOTION_ALARM_FRAGMENT;
                break;
            case 5:
                notificationTarget = NotificationTarget.REMINDER_CHECK_IN_ALARM_FRAGMENT;
                break;
            case 6:
                notificationTarget = NotificationTarget.REMINDER_PRAYER_ALARM_FRAGMENT;
                break;
            default:
                throw new IllegalStateException();
        }
        Application application = AndroidUtils.getApplication();
        // Keyed by the notification type's code, so each type keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes that type's target extra instead of making another.
        int requestCode = reminderType.getNotificationType().getCode();
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(AndroidUtils.getApplication(), (Class<?>) DradaTiaActivity.class);
        intent.setComponent(componentName);
        intent.setFlags(268468224);
        intent.putExtra(NotificationTarget.EXTRA_KEY, notificationTarget.name());
        PendingIntent activity = PendingIntent.getActivity(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    public static PendingIntent alarmIntent(ReminderType reminderType) {
        // Uses the same notification code as activityIntent. One is an activity intent and the
        // other a broadcast, so neither replaces the other.
        return alarmIntent(reminderType, reminderType.getNotificationType().getCode());
    }

    /**
     * The reminder's broadcast under another request code: the alarm screen's snooze sets it, so setting the type's
     * next alarm, which cancels alarmIntent(type), leaves the snooze.
     */
    public static PendingIntent alarmIntent(ReminderType reminderType, int requestCode) {
        Application application = AndroidUtils.getApplication();
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(AndroidUtils.getApplication(), (Class<?>) ReminderReceiver.class);
        intent.setComponent(componentName);
        // The action is part of how Android matches PendingIntents, so different types' broadcasts
        // stay apart whatever their request codes.
        intent.setAction(reminderType.getIntentAction());
        intent.addFlags(268435456);
        PendingIntent broadcast = PendingIntent.getBroadcast(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    /** The alarm type's service intent, with which its alarm is set. */
    public static PendingIntent serviceIntent(ReminderType reminderType) {
        int sdk = Build.VERSION.SDK_INT;
        // Keyed by the service type's code, separate from the notification code that alarmIntent
        // uses.
        int requestCode = reminderType.getServiceType().getCode();
        Intent serviceIntent = new Intent();
        Application application = AndroidUtils.getApplication();
        ComponentName componentName = new ComponentName(application, (Class<?>) ReminderService.class);
        serviceIntent.setComponent(componentName);
        serviceIntent.setAction(reminderType.getIntentAction());
        serviceIntent.putExtra(ReminderType.INTENT_EXTRA_KEY, reminderType.name());
        // From SDK 26 a background app may not start a plain service, so the alarm starts
        // ReminderService as a foreground service there; earlier versions use getService.
        PendingIntent service = sdk >= 26
                ? AndroidCompat.getForegroundServicePendingIntent(AndroidUtils.getApplication(), requestCode, serviceIntent)
            : PendingIntent.getService(AndroidUtils.getApplication(), requestCode, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
        return service;
    }

    public static void schedule(ReminderType reminderType, boolean checkExisting, int cancelAll) {
        // cancelAll holds bit flags, and bit 2 forces checkExisting off. For example, the 6 passed
        // by scheduleAll gives 6 & 2 = 2, so checkExisting is always false there.
        if ((cancelAll & 2) != 0) {
            checkExisting = false;
        }
        Intrinsics.checkNotNullParameter(reminderType, "type");
        // NONE stands for every scheduled type and goes to the loop in the else branch.
        if (reminderType != ReminderType.NONE) {
            PendingIntent intent = alarmIntent(reminderType);
            AndroidUtils androidUtils = AndroidUtils.INSTANCE;
            androidUtils.getAlarmManager().cancel(intent);
            intent.cancel();
            // An alarm type is set with its service's intent, not this broadcast, so that alarm is cancelled too:
            // one turned off, or left unset by a check below, rings no more.
            if (reminderType.isAlarmType()) {
                androidUtils.getAlarmManager().cancel(serviceIntent(reminderType));
            }
            int sdk = Build.VERSION.SDK_INT;
            boolean canScheduleExactAlarms;
            // From SDK 31 exact alarms may be refused. setAlarmClock needs them, so if they are
            // refused the method ends with the type's alarms already cancelled.
            if (sdk >= 31) {
                canScheduleExactAlarms = androidUtils.getAlarmManager().canScheduleExactAlarms();
            } else {
                canScheduleExactAlarms = true;
            }
            if (canScheduleExactAlarms) {
                boolean hasPermission;
                // Notifications count as allowed below SDK 26, as the app-level setting from 26 to
                // 32, and as the POST_NOTIFICATIONS runtime permission from 33. Without them the
                // type stays cancelled.
                if (sdk < 33) {
                    if (sdk < 26) {
                        hasPermission = true;
                    } else {
                        hasPermission = AndroidUtils.createAppHelper().areNotificationsEnabled();
                    }
                } else {
                    hasPermission = AndroidUtils.hasPermission("android.permission.POST_NOTIFICATIONS");
                }
                if (hasPermission) {
                    ReminderNotification reminderNotification;
                    // These five types always go on to be set. Any other type goes on only when
                    // checkExisting is true, and scheduleAll and the NONE loop pass bit 2, so
                    // through them such types are only cancelled.
                    switch (reminderType) {
                        case MORNING:
                        case EVENING:
                        case DEVOTION:
                        case CHECK_IN:
                        case PRAYER:
                            break;
                        default:
                            if (!checkExisting) {
                                return;
                            }
                            break;
                    }
                    if (reminderType.isNotificationType()) {
                        // Fetched again because the PendingIntent cancelled above can no longer be
                        // used; this makes a new one with the same code and action.
                        PendingIntent notificationIntent = alarmIntent(reminderType);
                        // Ordinals 1 and 2 read the user's morning and evening settings, ordinal 3
                        // uses the fixed midday value, and any other notification type throws.
                        switch (reminderType.ordinal()) {
                            case 1:
                                AppUserPrefs.appUser.getClass();
                                reminderNotification = (ReminderNotification) AppUserPrefs.reminderMorningNotification.getValue();
                                break;
                            case 2:
                                AppUserPrefs.appUser.getClass();
                                reminderNotification = (ReminderNotification) AppUserPrefs.reminderEveningNotification.getValue();
                                break;
                            case 3:
                                ReminderNotification.Companion.getClass();
                                reminderNotification = ReminderNotification.Companion.getMidday();
                                break;
                            default:
                                throw new IllegalStateException();
                        }
                        OffsetDateTime now = TimeUtils.now();
                        LocalTime nowTime = now.toLocalTime();
                        // A disabled reminder returns after the cancel above, which is how turning
                        // it off takes effect.
                        boolean disabled = !reminderNotification.getEnabled();
                        LocalTime localTime = reminderNotification.getTime();
                        if (disabled) {
                            return;
                        }
                        ReminderNotification.Companion.getClass();
                        // The midday reminder only goes out before 11:00 and not after the check-in alarm
                        if (reminderNotification.equals(ReminderNotification.Companion.getMidday())) {
                            if (!nowTime.isBefore(LocalTime.of(11, 0))) {
                                return;
                            }
                            AppUserPrefs.appUser.getClass();
                            // isActiveOn(now) tells whether the check-in alarm rings today; if it
                            // does, the midday reminder is skipped.
                            if (((ReminderAlarm) AppUserPrefs.reminderCheckInAlarm.getValue()).isActiveOn(now)) {
                                return;
                            }
                        }
                        LocalDate localDate = now.toLocalDate();
                        // A time strictly later today keeps today's date; otherwise the reminder
                        // moves to tomorrow. For a 07:00 reminder: at 06:00 it fires today at
                        // 07:00, but at 21:30, or at exactly 07:00, it fires tomorrow at 07:00.
                        boolean isLater = localTime.isAfter(nowTime);
                        OffsetDateTime triggerTime = localTime.atDate(localDate).atOffset(now.getOffset());
                        if (!isLater) {
                            triggerTime = triggerTime.plusDays(1L);
                        }
                        // That day's time on the clock, at that day's offset (now's offset is an hour off
                        // across a change to summer time).
                        triggerTime = triggerTime.toLocalDateTime().atZone(ZoneId.systemDefault()).toOffsetDateTime();
                        AlarmManager alarmManager = androidUtils.getAlarmManager();
                        Intrinsics.checkNotNull(triggerTime);
                        long triggerAtMillis = TimeUtils.toEpochMillis(triggerTime);
                        // setAlarmClock sets an exact alarm, which is why the exact-alarm check
                        // above guards this path; the broadcast goes to ReminderReceiver.
                        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAtMillis, null), notificationIntent);
                        return;
                    }
                    if (reminderType.isAlarmType()) {
                        PendingIntent service = serviceIntent(reminderType);
                        // The enabled flag, clock time and repeat days come from AlarmSettings for
                        // the type's alarm type. If the alarm is not enabled, the method returns
                        // with both of the type's alarms cancelled.
                        ReminderAlarm reminderAlarm = AlarmSettings.of(reminderType.getAlarmType());
                        if (reminderAlarm.enabled) {
                            OffsetDateTime now = TimeUtils.now();
                            LocalTime nowTime = now.toLocalTime();
                            LocalTime alarmClockTime = reminderAlarm.getTime();
                            // compareTo > 0 means the time is still ahead today, so 0 days are
                            // added, otherwise 1. For example, an alarm set for 06:30 and checked
                            // at 07:00 starts from tomorrow at 06:30.
                            OffsetDateTime alarmTime = alarmClockTime.atDate(now.toLocalDate()).plusDays(alarmClockTime.compareTo(nowTime) > 0 ? 0L : 1L).atOffset(now.getOffset());
                            // The alarm rings on the days of its repeat choice only (isActiveOn, which
                            // the reminder task checks too): the first such day from then on.
                            for (int day = 0; day < 7 && !reminderAlarm.isActiveOn(alarmTime); day++) {
                                // Seven steps reach every weekday once; if none of them is active,
                                // the start is left seven days on. For example, a weekdays-only
                                // 07:00 alarm checked on Friday at 08:00 skips Saturday and Sunday
                                // and is set for Monday at 07:00.
                                alarmTime = alarmTime.plusDays(1L);
                            }
                            // Applies the same clock-time fix for the system zone as for
                            // notifications, after the day search.
                            alarmTime = alarmTime.toLocalDateTime().atZone(ZoneId.systemDefault()).toOffsetDateTime();
                            OffsetDateTime overrideTime = TimeOverride.overrideTime;
                            TimeOverride.overrideTime = overrideTime;
                            // A non-null TimeOverride.overrideTime replaces the computed time
                            // outright, including the day search and the zone fix.
                            if (overrideTime != null) {
                                alarmTime = overrideTime;
                            }
                            AlarmManager alarmManager = androidUtils.getAlarmManager();
                            Intrinsics.checkNotNull(alarmTime);
                            long alarmAtMillis = TimeUtils.toEpochMillis(alarmTime);
                            // Set with the service intent, which the cancel at the top aims at
                            // when this type is scheduled again.
                            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(alarmAtMillis, null), service);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        } else {
            ReminderType.Companion.getClass();
            for (ReminderType reminderType2 : (ArrayList<ReminderType>) ReminderType.scheduledTypes) {
                // Each type gets cancelAll 6, so checkExisting is off for all of them.
                schedule(reminderType2, false, 6);
            }
        }
    }

    /**
     * Does the same pass as schedule(NONE, ...): every scheduled type is cancelled, then set again
     * where its settings allow.
     */
    public static void scheduleAll() {
        ReminderType.Companion.getClass();
        for (ReminderType reminderType : (ArrayList<ReminderType>) ReminderType.scheduledTypes) {
            schedule(reminderType, false, 6);
        }
    }
}
