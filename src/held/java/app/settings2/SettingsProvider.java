/*
 * Supplies tag-selected flag values through value() and acts as a settings parser that ignores its
 * JSON and returns fixed defaults. It also creates TreeMaps, builds Worker objects, and takes the
 * inner image reference out of a resource reference. Static reminder controls post ON or OFF state
 * to ReminderService.manga and start or cancel ReminderService.keepAliveJob. setReminderEnabled
 * reads that posted state back and falls back to lastReminderTime, which setReminder records each
 * time it enables with a non-null time.
 */
package app.settings2;

import java.time.LocalTime;

import app.text.FlagsProvider;

import app.image.ImageResource;
import app.image.UserProperty;

import blueprint.extension.LocaleHolder;
import blueprint.extension.FlowUtilsKt;

import app.work.Worker;
import app.work.WorkerConfig;
import app.work.WorkerParams;

import app.backoff.BackoffCriteria;

import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.J3;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;

import app.analytics.FeatureFlags;
import app.analytics.Resolver;
import app.analytics.ValueSupplier;

import app.model2.JsonParser;
import app.model2.SlotConfig;

import app.parsing.ParseContext;

import app.references.ResourceReference;

import app.reminder.ReminderLoop;
import app.reminder.SwitchState;
import app.reminder.state.ApiKeyInfo;

import app.values.TaggedValue;

import app.coroutine.Coroutines;
import app.coroutine.TaskHandle;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.service.ReminderService;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.json.ConfigKey;

import org.json.JSONObject;

/**
 * Only value() reads the tag. The other instance methods behave the same for every instance.
 */
public class SettingsProvider implements Resolver, ValueSupplier, ConfigKey, JsonParser {
    public static SettingsProvider instance;
    public static final SettingsProvider TYPE_11 = new SettingsProvider(11);
    public static final SettingsProvider TYPE_12 = new SettingsProvider(12);
    public static final SettingsProvider TYPE_13 = new SettingsProvider(13);
    public static final SettingsProvider TYPE_14 = new SettingsProvider(14);
    public static final SettingsProvider TYPE_15 = new SettingsProvider(15);
    public static final SettingsProvider TYPE_16 = new SettingsProvider(16);
    public static final SettingsProvider TYPE_17 = new SettingsProvider(17);
    public static final SettingsProvider TYPE_18 = new SettingsProvider(18);
    public static final SettingsProvider TYPE_19 = new SettingsProvider(19);
    public static final SettingsProvider TYPE_20 = new SettingsProvider(20);
    public static final SettingsProvider TYPE_21 = new SettingsProvider(21);
    public final int tag;
    /**
     * Set only when enabling with a non-null time and never cleared on disable, so it keeps the
     * last enabled time across an OFF.
     */
    private static LocalTime lastReminderTime;

    public SettingsProvider(int tag) {
        this.tag = tag;
    }

    @Override
    public Object value() {
        // Tags 12, 16 and 18 return Strings with no null check. Tags 13, 14, 15 and 17 return
        // Longs. Tags 19 and 20, and every other tag including 11 and 21, return Booleans.
        switch (this.tag) {
            case 12:
                List list = FeatureFlags.flags;
                X2_2.b.get();
                return (String) Z2_2.l.b();
            case 13:
                List list2 = FeatureFlags.flags;
                X2_2.b.get();
                Long value = (Long) Z2_2.T.b();
                // getClass() throws NullPointerException when the flag is null, so this branch
                // never returns null.
                value.getClass();
                return value;
            case 14:
                List list3 = FeatureFlags.flags;
                X2_2.b.get();
                Long value2 = (Long) Z2_2.I.b();
                value2.getClass();
                return value2;
            case 15:
                List list4 = FeatureFlags.flags;
                X2_2.b.get();
                Long value3 = (Long) Z2_2.g0.b();
                value3.getClass();
                return value3;
            case 16:
                List list5 = FeatureFlags.flags;
                H3_2.b.get();
                return (String) J3.f.b();
            case 17:
                List list6 = FeatureFlags.flags;
                X2_2.b.get();
                Long value4 = (Long) Z2_2.e0.b();
                value4.getClass();
                return value4;
            case 18:
                List list7 = FeatureFlags.flags;
                X2_2.b.get();
                return (String) Z2_2.b0.b();
            case 19:
                List list8 = FeatureFlags.flags;
                q3_2 config = (q3_2) p3_2.b.a.a;
                Boolean bool = (Boolean) r3_2.a.b();
                bool.getClass();
                return bool;
            case 20:
                List list9 = FeatureFlags.flags;
                K3_2.b.get();
                Boolean bool2 = (Boolean) M3_2.f.b();
                bool2.getClass();
                return bool2;
            default:
                List list10 = FeatureFlags.flags;
                R3_2 config2 = (R3_2) Q3_2.b.a.a;
                Boolean bool3 = (Boolean) S3_2.a.b();
                bool3.getClass();
                return bool3;
        }
    }

    /**
     * True only for FlagsProvider instances; a String, any other CharSequence or null gives false.
     */
    public boolean isTrustedSequence(CharSequence charSequence) {
        return charSequence instanceof FlagsProvider;
    }

    @Override
    public SlotConfig parse(ParseContext parseContext, JSONObject jSONObject) {
        // The JSON is ignored, so every call gives fresh defaults with an expiry one hour from the
        // time of the call.
        return defaultSettings(parseContext);
    }

    @Override
    public String resolve(String str, String str2) {
        // Returns null for any pair of arguments.
        return null;
    }

    /**
     * Each call creates its own single-thread executor and hands it to the Worker. The backoff
     * limits are copied into a new BackoffCriteria, and timeoutMillis is read but not passed on.
     */
    public Worker createWorker(WorkerConfig worker) {
        int version = worker.version;
        WorkerParams params = new WorkerParams(version, worker.callback, worker.name, worker.provider);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        long timeoutMillis = worker.timeoutMillis;
        long maxBackoffMillis = worker.maxBackoffMillis;
        long minBackoffMillis = worker.minBackoffMillis;
        BackoffCriteria backoffCriteria = new BackoffCriteria();
        backoffCriteria.maxBackoffMillis = maxBackoffMillis;
        backoffCriteria.minBackoffMillis = minBackoffMillis;
        return new Worker(params, worker.store, backoffCriteria, worker.listener, worker.provider, executor);
    }

    public static SlotConfig defaultSettings(ParseContext parseContext) {
        TaggedValue sessionSettings = new TaggedValue(8, 17);
        o1_2 featuresSettings = new o1_2(true, false, false);
        // 3,600,000 ms is one hour. Together with 8 events, 10.0 per minute, a base of 1.2 and a
        // 60-second step, this equals what DefaultSettingsProvider.parse yields for an empty
        // session and features object with no expires_at.
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new SlotConfig(expiresAt, sessionSettings, featuresSettings, 10.0d, 1.2d, 60);
    }

    @Override
    public Object construct() {
        // A TreeMap uses natural ordering, so keys put into it must be mutually Comparable.
        return new TreeMap();
    }

    /**
     * Takes ownership of bitmapReference and closes it on every path. It uses closeSafely when the
     * reference is invalid, does not hold an ImageResource, or when anything throws, including a
     * failed cast to UserProperty, which is rethrown. Otherwise it clones the image's inner
     * reference under the image's lock, then closes the argument and returns the clone, which may
     * be null.
     */
    public static ResourceReference copyReference(ResourceReference bitmapReference) {
        ResourceReference copy = null;
        boolean copied = false;
        try {
            if (ResourceReference.isValid(bitmapReference) && bitmapReference.get() instanceof ImageResource) {
                UserProperty image = (UserProperty) (ImageResource) bitmapReference.get();
                synchronized (image) {
                    copy = ResourceReference.cloneOrNull(image.reference);
                }
                copied = true;
            }
        } catch (Throwable th) {
            ResourceReference.closeSafely(bitmapReference);
            throw th;
        }
        if (!copied) {
            ResourceReference.closeSafely(bitmapReference);
            return null;
        }
        bitmapReference.close();
        return copy;
    }

    public static boolean isReminderActive(ReminderType reminderType) {
        // True only when the active type is this exact constant and
        // ReminderService.firstVisiblePosition is also true.
        return ReminderService.activeType == reminderType && ReminderService.firstVisiblePosition;
    }

    /**
     * Enabling posts ON with the time and launches a ReminderLoop only when no keepAliveJob
     * exists. A running job is kept, and no new loop starts for a changed time. Disabling posts
     * OFF with a null time, cancels and clears the job, and posts 0 to foregroundId.
     */
    public static void setReminder(LocalTime localTime, boolean enabled) {
        LocaleHolder localeHolder = ReminderService.manga;
        ApiKeyInfo it;
        if (enabled) {
            it = new ApiKeyInfo(SwitchState.ON, localTime);
        } else {
            it = new ApiKeyInfo(SwitchState.OFF, null);
        }
        FlowUtilsKt.postValue(localeHolder, it);
        if (enabled) {
            if (localTime != null) {
                lastReminderTime = localTime;
            }
            TaskHandle job = ReminderService.keepAliveJob;
            ReminderService.keepAliveJob = job != null ? job : Coroutines.launch(FlowUtilsKt.createSupervisorScope(), null, new ReminderLoop(localTime, null), 3);
            return;
        }
        TaskHandle job2 = ReminderService.keepAliveJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        ReminderService.keepAliveJob = null;
        FlowUtilsKt.postValue(ReminderService.foregroundId, 0);
    }

    /**
     * Re-applies the time held in the current state. After an OFF set through setReminder, that
     * time is null, so the last time used to enable the reminder is applied instead.
     */
    public static void setReminderEnabled(boolean enabled) {
        // The current state must be an ApiKeyInfo, or the cast throws ClassCastException.
        LocalTime time = (LocalTime) ((ApiKeyInfo) FlowUtilsKt.currentValue(ReminderService.manga)).time;
        setReminder(time != null ? time : lastReminderTime, enabled);
    }
}
