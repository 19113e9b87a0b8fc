/*
 * Turns a (ReminderToggle, LocalTime) pair into the reminder's foreground notification and the
 * matching sound. j creates a copy bound to the incoming pair through l and runs n once. n does
 * nothing unless the service lifecycle is at least STARTED and JournalDialogHelper.enabled is
 * false. Otherwise it builds the notification with one action and a delete broadcast, sets its
 * text according to the toggle, starts the service in the foreground, then pauses or starts the
 * player. When the toggle is not ON and no activity is started, it also launches DradaTiaActivity
 * with a target chosen by reminder type.
 */
package reminder;

import app.dradatia.tasks.ReminderScheduler;

import app.dradatia.tasks.JournalDialogHelper;

import J.C_2;

import J.V_2;

import J.w_2;

import kotlin.Unit;

import coroutines.impl.SuspendLambda;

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

import java.time.LocalTime;

import java.util.ArrayList;

// Show reminder notification
public final class ShowReminderNotification extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReminderService service;
    public final ReminderType type;

    public final MediaPlayer player;
    /**
     * Holds the (ReminderToggle, LocalTime) pair set by l. n casts it without checking, so any
     * other value throws ClassCastException.
     */
    public Object input;

    public ShowReminderNotification(ReminderService service,
                             ReminderType type,
                             MediaPlayer player,
                             kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.service = service;
        this.type = type;
        this.player = player;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // l returns a fresh instance, so each call works on its own input rather than on this
        // object's.
        return ((ShowReminderNotification) l((kotlin.coroutines.Continuation) obj2, obj)).n(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        ShowReminderNotification elapsed = new ShowReminderNotification(service, type, player, continuation);
        elapsed.input = obj;
        return elapsed;
    }

    @Override
    public final Object n(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        kotlin.Pair pair = (kotlin.Pair) input;
        // The time may be null; only the ON branch needs it and checks it with checkNotNull.
        ReminderToggle reminders = (ReminderToggle) pair.getFirst();
        LocalTime localTime = (LocalTime) pair.getSecond();

        ReminderType reminderType = ReminderService.reminderType;

        androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) service.lifecycle.getValue();
        boolean started = ChannelRegistrar.isAtLeast(lifecycle, Lifecycle.State.STARTED);

        // Both conditions must hold. If either fails, n returns Unit without touching the
        // notification or the player.
        if (started && !JournalDialogHelper.enabled) {
            ReminderType type = this.type;

            PendingIntent pendingIntent = ReminderScheduler.getActivityPendingIntent(type);
            // This id goes to startForeground, so repeated runs for the same type reuse one
            // notification id.
            int a = type.getNotificationInfo().getId();
            String notificationChannelId = type.getChannelId();

            C_2 builder = new C_2(service, notificationChannelId);
            builder.v.icon = 2131231072;

            ChannelRegistrar.loadDefaultBitmap(builder);

            AndroidUtils utils = AndroidUtils.INSTANCE;
            int iconRes;
            // Picks the colour attribute from the type's ordinal; ordinal 0, or any ordinal above
            // 6, throws IllegalStateException.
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

            builder.q = iconColor;
            builder.g = pendingIntent;
            builder.c(-1);
            builder.k = 2;
            builder.o = "alarm";

            String actionTitle = AndroidUtils.getString2(2132017738);
            Bundle bundle = new Bundle();
            CharSequence charSequence = C_2.b(actionTitle);

            ArrayList actions = new ArrayList();
            ArrayList wearActions = new ArrayList();

            // Both lists are empty at this point, so actionInputs and wearInputs are both null
            // when handed to w_2.
            V_2[] actionInputs = actions.isEmpty() ? null : (V_2[]) actions.toArray(new V_2[actions.size()]);
            V_2[] wearInputs = !wearActions.isEmpty() ? (V_2[]) wearActions.toArray(
                    new V_2[wearActions.size()]) : null;

            w_2 action = new w_2(
                    null,
                    charSequence,
                    pendingIntent,
                    bundle,
                    wearInputs,
                    actionInputs);

            // The single action reuses the pendingIntent that is also stored in builder.g.
            builder.b.add(action);
            builder.d(2, true);
            builder.d(16, false);
            builder.t = 1;

            // The ordinal also serves as the broadcast request code, so each reminder type gets a
            // distinct delete PendingIntent carrying its name under ReminderType.EXTRA_NAME.
            int index = type.ordinal();
            Intent intent = new Intent(service, ReminderService.Receiver.class);
            intent.putExtra(ReminderType.EXTRA_NAME, type.name());

            int flags = 201326592;
            builder.v.deleteIntent = PendingIntent.getBroadcast(service, index, intent, flags);

            ReminderToggle mode = reminders;
            // ON shows the paused title with a time text. Any other toggle value shows the normal
            // title and text, and then either sets w or, when no activity is started, sets h, the
            // 128 flag and a vibration pattern.
            switch (mode) {
                case ON:
                    builder.d(8, true);
                    builder.c(4);
                    builder.v.tickerText = C_2.b(type.getPausedTitle());
                    builder.e = C_2.b(type.getPausedTitle());

                    kotlin.jvm.internal.Intrinsics.checkNotNull(localTime);
                    int tag = type.ordinal();
                    // Only ordinals 4 to 6 have a time text. Any other type with ON throws
                    // IllegalStateException after its title has already been set on the builder.
                    switch (tag) {
                        case 4:
                        case 5:
                        case 6:
                            String format = AndroidUtils.getString2(2132017181);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(format);
                            // The time is formatted with the fetched format string, and the result
                            // is inserted into the second resource string; checkNotNull guards
                            // both returned strings.
                            String text = AndroidUtils.getFormattedString(2132017296,
                                    DateTimeExtensionsKt.formatLocalTime(localTime, format));
                            kotlin.jvm.internal.Intrinsics.checkNotNull(text);
                            builder.f = C_2.b(text);
                            break;
                        default:
                            throw new IllegalStateException();
                    }

                    break;
                default:
                    // Example: with one started activity only w is set; with none, h gets the
                    // pendingIntent and the notification also vibrates.
                    if (!ActivityState.startedActivities.isEmpty()) {
                        builder.w = true;
                    } else {
                        builder.h = pendingIntent;
                        builder.d(128, true);
                        builder.v.vibrate = new long[]{0L, 500L, 2000L, 0L};
                    }

                    builder.v.tickerText = C_2.b(type.getTitle());
                    builder.e = C_2.b(type.getTitle());
                    builder.f = C_2.b(type.getText());

                    break;
            }

            Notification notification = builder.a();
            // The player is changed only after startForeground returns with the built
            // notification.
            service.startForeground(a, notification);

            MediaPlayer player = this.player;
            // ON pauses the player. Any other toggle starts it, and a throw from start is caught
            // so the rest of n still runs.
            if (reminders == ReminderToggle.ON) {
                if (player != null) player.pause();
            } else {
                if (player != null) {
                    try {
                        player.start();
                    } catch (Throwable throwable) {
                        kotlin.ResultKt.createFailure(throwable);
                    }

                }

                // The activity launch happens only when no activity is started, the same condition
                // that chose h and vibration over w above.
                if (ActivityState.startedActivities.isEmpty()) {
                    String[] result = ReminderScheduler.reminderActions;

                    NotificationTarget target;
                    // Ordinals 1 to 6 each map to one NotificationTarget; ordinal 0, or any
                    // ordinal above 6, throws, as in the colour switch.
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

                    // Both bundles come from BundleUtils.emptyBundle(). One is merged into the
                    // intent's extras and the other is passed to startActivity as its second
                    // argument.
                    notificationIntent.putExtras(result2);
                    service.startActivity(notificationIntent, result3);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
