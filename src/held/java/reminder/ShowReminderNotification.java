package reminder;


import androidx.lifecycle.LifecycleRegistry;
import java.time.LocalTime;

import coroutines.impl.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.dradatia.tasks.ReminderScheduler;

import app.dradatia.tasks.JournalDialogHelper;

import androidx.core.app.NotificationCompat;

import androidx.core.app.RemoteInput;

import androidx.core.graphics.drawable.IconCompat;

import app.util.AndroidUtils;

import app.network.ActivityState;

import notification.NotificationTarget;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.DateTimeExtensionsKt;

import bundles.BundleUtils;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.service.ReminderService;
import iv.dradatia.ui.DradaTiaActivity;

import java.util.ArrayList;

// Show reminder notification
public final class ShowReminderNotification extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine step fed a (ReminderToggle, LocalTime) pair. It builds and posts the foreground
     * reminder notification for type.
     */
    public final ReminderService service;
    public final ReminderType type;

    public final MediaPlayer player;
    public Object input;

    public ShowReminderNotification(ReminderService service,
                             ReminderType type,
                             MediaPlayer player,
                             Continuation continuation) {
        super(2, continuation);

        this.service = service;
        this.type = type;
        this.player = player;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ShowReminderNotification) l((Continuation) obj2, obj)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        // Each invocation gets its own copy holding the pair as input.
        ShowReminderNotification elapsed = new ShowReminderNotification(service, type, player, continuation);
        elapsed.input = obj;
        return elapsed;
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Pair pair = (Pair) input;
        ReminderToggle reminders = (ReminderToggle) pair.getFirst();
        LocalTime localTime = (LocalTime) pair.getSecond();

        ReminderType reminderType = ReminderService.reminderType;

        LifecycleRegistry lifecycle = (LifecycleRegistry) service.lifecycle.getValue();
        boolean started = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);

        // Nothing is shown unless the service is at least STARTED and JournalDialogHelper.enabled
        // is false; otherwise only Unit.INSTANCE is returned.
        if (started && !JournalDialogHelper.enabled) {
            ReminderType type = this.type;

            PendingIntent pendingIntent = ReminderScheduler.activityIntent(type);
            int a = type.getNotificationType().getCode();
            String notificationChannelId = type.getDisplayName();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(service, notificationChannelId);
            builder.setSmallIcon(2131231072);

            ChannelRegistrar.loadDefaultBitmap(builder);

            AndroidUtils utils = AndroidUtils.INSTANCE;
            int iconRes;
            // Ordinal 0 or any unmapped ordinal throws IllegalStateException before anything is
            // posted.
            switch (type.ordinal()) {
                case 1:
                case 3:
                case 4:
                    iconRes = 2130968924;
                    break;
                case 2:
                case 6:
                    iconRes = 2130968841;
                    break;
                case 5:
                    iconRes = 2130968847;
                    break;
                default:
                    throw new IllegalStateException();
            }

            Application application = AndroidUtils.getApplication();
            int iconColor = AndroidUtils.resolveInt(iconRes, application);

            builder.setColor(iconColor);
            builder.setContentIntent(pendingIntent);
            builder.setDefaults(-1);
            builder.setPriority(2);
            builder.setCategory("alarm");

            String actionTitle = AndroidUtils.getString2(2132017738);
            Bundle bundle = new Bundle();
            CharSequence charSequence = actionTitle;

            // Both lists stay empty, so the action receives null for both input arrays.
            ArrayList actions = new ArrayList();
            ArrayList wearActions = new ArrayList();

            RemoteInput[] actionInputs = actions.isEmpty() ? null : (RemoteInput[]) actions.toArray(new RemoteInput[actions.size()]);
            RemoteInput[] wearInputs = !wearActions.isEmpty() ? (RemoteInput[]) wearActions.toArray(
                    new RemoteInput[wearActions.size()]) : null;

            NotificationCompat.Action action = new NotificationCompat.Action.Builder(
                    (IconCompat) null,
                    charSequence,
                    pendingIntent)
                    .addExtras(bundle)
                    .build();

            // The single action reuses the content PendingIntent.
            builder.addAction(action);
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setVisibility(1);

            int index = type.ordinal();
            Intent intent = new Intent(service, ReminderService.Receiver.class);
            intent.putExtra(ReminderType.INTENT_EXTRA_KEY, type.name());

            int flags = 201326592;
            // The request code is the type ordinal, so each reminder type keeps its own delete
            // broadcast. The receiver reads the type from the extra.
            builder.setDeleteIntent(PendingIntent.getBroadcast(service, index, intent, flags));

            ReminderToggle mode = reminders;
            switch (mode) {
                // ON shows the paused title and the formatted reminder time.
                case ON:
                    builder.setOnlyAlertOnce(true);
                    builder.setDefaults(4);
                    builder.setTicker(type.getSnoozeTitle());
                    builder.setContentTitle(type.getSnoozeTitle());

                    Intrinsics.checkNotNull(localTime);
                    int tag = type.ordinal();
                    // Only ordinals 4 to 6 have paused text; any other ordinal throws
                    // IllegalStateException in ON mode.
                    switch (tag) {
                        case 4:
                        case 5:
                        case 6:
                            String format = AndroidUtils.getString2(2132017181);
                            Intrinsics.checkNotNull(format);
                            String text = AndroidUtils.getFormattedString(2132017296,
                                    DateTimeExtensionsKt.formatLocalTime(localTime, format));
                            Intrinsics.checkNotNull(text);
                            builder.setContentText(text);
                            break;
                        default:
                            throw new IllegalStateException();
                    }

                    break;
                default:
                    // Any resumed activity makes the notification silent. Otherwise the content intent
                    // becomes a high-priority full-screen intent and a vibration pattern is added.
                    if (!ActivityState.startedActivities.isEmpty()) {
                        builder.setSilent(true);
                    } else {
                        builder.setFullScreenIntent(pendingIntent, true);
                        // Pattern: start at once, vibrate 500 ms, pause 2000 ms, then a
                        // zero-length vibration.
                        builder.setVibrate(new long[]{0L, 500L, 2000L, 0L});
                    }

                    builder.setTicker(type.getTitle());
                    builder.setContentTitle(type.getTitle());
                    builder.setContentText(type.getContent());

                    break;
            }

            Notification notification = builder.build();
            // The notification id comes from the type, so posting the same type again replaces its
            // notification.
            service.startForeground(a, notification);

            MediaPlayer player = this.player;
            // ON pauses playback, and any other toggle starts it.
            if (reminders == ReminderToggle.ON) {
                if (player != null) player.pause();
            } else {
                if (player != null) {
                    try {
                        player.start();
                    } catch (Throwable throwable) {
                        // A start failure is handed to ResultKt.createFailure and does not stop the activity
                        // launch below.
                        ResultKt.createFailure(throwable);
                    }

                }

                // The activity is opened only when no activity is resumed, matching the earlier
                // check.
                if (ActivityState.startedActivities.isEmpty()) {
                    String[] result = ReminderScheduler.actions;

                    NotificationTarget target;
                    // Ordinals 1 to 6 map to a target, and anything else throws.
                    switch (type.ordinal()) {
                        case 1:
                            target = NotificationTarget.REMINDER_MORNING_NOTIFICATION;
                            break;
                        case 2:
                            target = NotificationTarget.REMINDER_EVENING_NOTIFICATION;
                            break;
                        case 3:
                            target = NotificationTarget.REMINDER_AFTERNOON_NOTIFICATION;
                            break;
                        case 4:
                            target = NotificationTarget.REMINDER_DEVOTION_ALARM_FRAGMENT;
                            break;
                        case 5:
                            target = NotificationTarget.REMINDER_CHECK_IN_ALARM_FRAGMENT;
                            break;
                        case 6:
                            target = NotificationTarget.REMINDER_PRAYER_ALARM_FRAGMENT;
                            break;
                        default:
                            throw new IllegalStateException();
                    }

                    Intent notificationIntent = new Intent();

                    AndroidUtils utils2 = AndroidUtils.INSTANCE;
                    Application application2 = AndroidUtils.getApplication();

                    ComponentName componentName = new ComponentName(application2, DradaTiaActivity.class);

                    notificationIntent.setComponent(componentName);
                    notificationIntent.setFlags(268468224);
                    notificationIntent.putExtra(NotificationTarget.EXTRA_KEY, target.name());

                    Bundle result2 = BundleUtils.emptyBundle();
                    Bundle result3 = BundleUtils.emptyBundle();

                    notificationIntent.putExtras(result2);
                    // result2 is merged as extras, and result3 is passed as the start options.
                    service.startActivity(notificationIntent, result3);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
