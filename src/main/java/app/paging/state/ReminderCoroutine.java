/*
 * Four single-argument suspend bodies chosen by kind, each working on the object held in
 * $this_with. Kind 1 resolves a reminder key to a ReminderType, delivers it as a notification or
 * by starting ReminderService, and then reschedules it. Kind 2 sorts items and groups them by
 * category name, plus an all-items entry. Any other kind reads the "reason" extra of an Intent
 * into a Reason.
 */
package app.paging.state;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import J.C_2;
import J.O_2;
import J.S_2;
import J.T_2;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BaseBundle;

import app.bible.CategorizedItem;
import app.dradatia.tasks.AlarmSettings;
import app.dradatia.tasks.Provider;
import app.dradatia.tasks.ReminderScheduler;
import app.util.AndroidUtils;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.DateTimeExtensionsKt;
import iv.dradatia.constant.ReminderType;
import iv.dradatia.service.ReminderService;
import reasons.Reason;
import reminder.ParseContext;
import tasks.TaskInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ReminderCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int kind;
    /**
     * The body's argument, cast per kind as a() shows: TaskInput for 0, a String key for 1, an
     * ArrayList for 2, and an Intent for any other kind.
     */
    public final Object $this_with;

    public ReminderCoroutine(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.$this_with = obj;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                new ReminderCoroutine((TaskInput) this.$this_with, continuation, 0).n(Unit.INSTANCE);
                throw null;
            case 1:
                ReminderCoroutine reminderCoroutine = new ReminderCoroutine((String) this.$this_with, continuation, 1);
                Unit unit = Unit.INSTANCE;
                reminderCoroutine.n(unit);
                return unit;
            case 2:
                return new ReminderCoroutine((ArrayList) this.$this_with, continuation, 2).n(Unit.INSTANCE);
            default:
                return new ReminderCoroutine((Intent) this.$this_with, continuation, 3).n(Unit.INSTANCE);
        }
    }

    @Override
    public final Object n(Object obj) {
        int i2 = this.kind;
        Reason reason = null;
        int i = 0;
        switch (i2) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ParseContext parseContext = ReminderType.Companion;
                String str = (String) this.$this_with;
                parseContext.getClass();
                // The first entry whose key equals str wins. obj doubles as the loop variable and
                // becomes null when the scan ends without a match, so an unknown key falls back to
                // NONE.
                Iterator it = ReminderType.getEntries().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        if (Intrinsics.areEqual(((ReminderType) obj).getKey(), str)) {
                            break;
                        }
                    }
                }
                ReminderType reminderType = (ReminderType) obj;
                if (reminderType == null) {
                    reminderType = ReminderType.NONE;
                }
                String[] keys = ReminderScheduler.keys;
                // NONE skips both delivery paths but still reaches the reschedule call at the end.
                if (reminderType != ReminderType.NONE) {
                    if (reminderType.isNotification()) {
                        AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                        // builder's fields are filled from the reminder type and ReminderScheduler
                        // here, and builder.a() then produces the Notification, so any change to
                        // them must come before that call.
                        C_2 builder = new C_2(AndroidUtils.getApplication(), reminderType.getChannelId());
                        builder.v.icon = 2131231072;
                        int colorAttr;
                        // Ordinals 1, 3 and 4 share one color attribute, 2 and 6 share another,
                        // and 5 uses a third. Any other ordinal throws IllegalStateException,
                        // which ends the body before anything is posted or rescheduled.
                        switch (reminderType.ordinal()) {
                            case 1:
                            case 3:
                            case 4:
                                colorAttr = 2130968924;
                                break;
                            case 2:
                            case 6:
                                colorAttr = 2130968841;
                                break;
                            case 5:
                                colorAttr = 2130968847;
                                break;
                            default:
                                throw new IllegalStateException();
                        }
                        builder.q = AndroidUtils.resolveInt(colorAttr, AndroidUtils.getApplication());
                        ChannelRegistrar.loadDefaultBitmap(builder);
                        long[] jArr = ReminderScheduler.vibrationPattern;
                        builder.v.vibrate = jArr;
                        builder.e = C_2.b(reminderType.getTitle());
                        builder.f = C_2.b(reminderType.getText());
                        builder.k = 1;
                        builder.o = "reminder";
                        builder.g = ReminderScheduler.getActivityPendingIntent(reminderType);
                        builder.d(16, true);
                        Notification notification = builder.a();
                        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                        int notificationId = reminderType.getNotificationKey().getId();
                        T_2 manager = new T_2(AndroidUtils.getApplication());
                        BaseBundle extras = notification.extras;
                        // A true "android.support.useSideChannel" extra hands the notification,
                        // wrapped in an O_2, to T_2.g.b as message 0 and then cancels the same id
                        // on manager.b. Null extras, or a missing or false flag, post it directly
                        // with manager.b.notify.
                        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                            O_2 task = new O_2(manager.a.getPackageName(), notificationId, notification);
                            // T_2.g is created on first use inside the lock on T_2.f and then
                            // reused, so concurrent callers share one instance, and the message is
                            // sent while the lock is held.
                            synchronized (T_2.f) {
                                if (T_2.g == null) {
                                    T_2.g = new S_2(manager.a.getApplicationContext());
                                }
                                T_2.g.b.obtainMessage(0, task).sendToTarget();
                            }
                            manager.b.cancel(null, notificationId);
                        } else {
                            manager.b.notify(null, notificationId, notification);
                        }
                    } else if (reminderType.isServiceBased() && AlarmSettings.of(reminderType.getSchedule()).isActiveOn(DateTimeExtensionsKt.nowOffsetDateTime())) {
                        ReminderType reminderType2 = ReminderService.reminderType;
                        AndroidUtils androidUtils2 = AndroidUtils.INSTANCE;
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName(AndroidUtils.getApplication(), ReminderService.class));
                        reminderType.writeTo(intent);
                        AndroidUtils.startForegroundService(intent);
                    }
                }
                // Rescheduling follows every path that doesn't throw, including NONE and an
                // inactive schedule.
                ReminderScheduler.scheduleReminder(reminderType, false, 6);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String allKey = CategorizedItem.ALL_KEY;
                ArrayList items = (ArrayList) this.$this_with;
                // compareBy tries the three Provider selectors in turn, each breaking ties left by
                // the one before. sortedWith is stable, so items equal under all three keep their
                // input order.
                Function1[] selectors = {new Provider(15), new Provider(16), new Provider(17)};
                List<CategorizedItem> sortedItems = kotlin.collections.CollectionsKt.sortedWith(items, kotlin.comparisons.ComparisonsKt.compareBy(selectors));
                // LinkedHashMap keeps groups in the order each category name first appears in the
                // sorted list, and items within a group stay sorted. For example, sorted [a in X,
                // b in Y, c in X] gives X=[a, c], Y=[b], then the all-items key with [a, b, c].
                LinkedHashMap groups = new LinkedHashMap();
                for (CategorizedItem item : sortedItems) {
                    String name = item.entry.category().name;
                    Object group = groups.get(name);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(name, group);
                    }
                    ((List) group).add(item);
                }
                // The all-items entry is put last as its own mutable copy of the sorted list. A
                // category named ALL_KEY has its group replaced but keeps its first position, and
                // empty input yields only this key with an empty list.
                groups.put(CategorizedItem.ALL_KEY, kotlin.collections.CollectionsKt.toMutableList(sortedItems));
                return groups;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Reason.Companion settingsProvider = Reason.Companion;
                Intent intent2 = (Intent) this.$this_with;
                settingsProvider.getClass();
                Intrinsics.checkNotNullParameter(intent2, "intent");
                // A null Intent has already thrown at the check above. A missing extra gives null,
                // which matches only a Reason whose value is null; the first matching constant
                // wins, and no match returns Reason.NONE.
                String stringExtra = intent2.getStringExtra("reason");
                Reason[] values = Reason.values();
                int length = values.length;
                while (true) {
                    if (i >= length) {
                        break;
                    } else {
                        Reason candidate = values[i];
                        if (Intrinsics.areEqual(candidate.value, stringExtra)) {
                            reason = candidate;
                            break;
                        }
                        i++;
                    }
                }
                return reason == null ? Reason.NONE : reason;
        }
    }
}
