/*
 * Checks whether the app may post notifications and schedule exact alarms, then takes one of four
 * paths. If both are missing, the code asks for both together. If only one is missing, it asks for
 * that one. If both are allowed, it closes any open rationale or settings dialog, schedules all
 * reminders and runs `onGranted`. Bits in `mask` swap omitted callbacks for default handlers
 * before any check runs.
 */
package app.settings;

import android.os.Build;

import app.bible.UiAction;

import billing.AdLog;

import blueprint.extension.ActionInvoker;
import blueprint.extension.HandlerProvider;

import app.dialog.BlueprintActivity;
import app.dialog.ConditionalAction;
import app.dialog.SheetDialog;

import app.dispatch.LambdaDispatcher;

import flags.FeatureFlags;

import kotlin.jvm.functions.Function0;

import app.dradatia.tasks.ReminderScheduler;

import app.ui.ReminderAlarmGuideHandler;

import app.util.AndroidUtils;

public final class NotificationPermissionKt {
    public static void ensurePermissions(BlueprintActivity activity, Function0 onOpenSettings, ReminderAlarmGuideHandler guideHandler, Function0 onGranted, Function0 onCancel, int mask) {
        // Kept as a Function0 so a default handler can take its place when bit 4 is set.
        Function0 guideAction = guideHandler;
        // bits of mask replace omitted arguments with default handlers
        if ((mask & 2) != 0) {
            onOpenSettings = new HandlerProvider(5);
        }

        if ((mask & 4) != 0) {
            guideAction = new HandlerProvider(5);
        }

        if ((mask & 16) != 0) {
            onCancel = new HandlerProvider(5);
        }

        boolean notificationsAllowed;
        // From API 33 the runtime permission is checked, from API 26 the app-level notification
        // setting, and below that notifications count as allowed.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationsAllowed = AndroidUtils.hasPermission("android.permission.POST_NOTIFICATIONS");
        } else if (Build.VERSION.SDK_INT >= 26) {
            notificationsAllowed = AndroidUtils.createAppHelper().areNotificationsEnabled();
        } else {
            notificationsAllowed = true;
        }

        boolean exactAlarmsAllowed;
        // Exact-alarm permission only exists from API 31; older devices count as allowed.
        if (Build.VERSION.SDK_INT >= 31) {
            exactAlarmsAllowed = AndroidUtils.INSTANCE.getAlarmManager().canScheduleExactAlarms();
        } else {
            exactAlarmsAllowed = true;
        }

        // `onCancel` is wrapped once and passed to each request path.
        ConditionalAction cancelAction = new ConditionalAction(onCancel, 2);
        // For example, on API 34 with both permissions denied this branch runs, and a default
        // handler is passed where the other paths pass `onGranted`.
        if (!exactAlarmsAllowed && !notificationsAllowed) {
            LambdaDispatcher dispatcher = new LambdaDispatcher(activity, 17, onOpenSettings);
            final int actionId = 27;
            UiAction uiAction = new UiAction(actionId, cancelAction);
            AdLog.requestWithFallback(activity, dispatcher, guideAction, new HandlerProvider(5), uiAction);
        } else if (!exactAlarmsAllowed) {
            // Only exact alarms are missing; `onGranted` is handed to the request.
            FeatureFlags.requestExactAlarm(activity, onOpenSettings, guideAction, onGranted, cancelAction);
        } else if (!notificationsAllowed) {
            // Only notifications are missing; the settings callback is wrapped in an
            // `ActionInvoker`.
            AdLog.requestWithFallback(activity, new ActionInvoker(onOpenSettings, 2), guideAction, onGranted, cancelAction);
        } else {
            // Everything is allowed, so any rationale or settings dialog still open is dismissed
            // first.
            SheetDialog dialog = FeatureFlags.rationaleDialog;
            if (dialog != null) {
                dialog.dismissWithAction();
            }

            // Both references are cleared after dismissal so a later call does not dismiss the
            // same dialog again.
            FeatureFlags.rationaleDialog = null;
            dialog = AdLog.settingsDialog;
            if (dialog != null) {
                dialog.dismissWithAction();
            }

            AdLog.settingsDialog = null;
            // Reminders are scheduled before `onGranted` runs.
            ReminderScheduler.scheduleAll();
            onGranted.invoke();
        }

    }
}
