/*
 * Provides several unrelated behaviours from one class, chosen by the integer kind fixed at
 * construction. The static constants with kinds 12 to 21 serve getFlagValue, where each kind reads
 * one flag value. get() builds a scheduling policy for kind 2 and a failed data source for every
 * other kind. getInstance lazily creates one shared kind-0 instance. Several interface methods do
 * nothing, reportLeak only logs, and resolveAvailability compares local and remote module
 * versions.
 */
package app.config;

import android.content.Context;
import android.os.Looper;

import coroutines.ContextHook;

import com.airbnb.epoxy.P_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.J3;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;

import analytics.FeatureFlags;
import analytics.FlagSource;

import image.ImageLoadCallback;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FlagProvider implements inject.InstanceFactory, ContextHook, modules.ModuleSelector, P_2, ImageLoadCallback, FlagSource, refs.LeakReporter, collect.MapFactory {
    /**
     * Shared instance with kind 0, created on the first getInstance call; until then it is null.
     */
    public static FlagProvider INSTANCE;
    /**
     * Kinds 12 through 21 match the getFlagValue cases; kind 21 has no case of its own and is
     * served by that switch's default branch.
     */
    public static final FlagProvider stringFlagA = new FlagProvider(12);
    public static final FlagProvider stringFlagB = new FlagProvider(13);
    public static final FlagProvider longFlagA = new FlagProvider(14);
    public static final FlagProvider longFlagB = new FlagProvider(15);
    public static final FlagProvider booleanFlagA = new FlagProvider(16);
    public static final FlagProvider longFlagC = new FlagProvider(17);
    public static final FlagProvider stringFlagC = new FlagProvider(18);
    public static final FlagProvider booleanFlagB = new FlagProvider(19);
    public static final FlagProvider booleanFlagC = new FlagProvider(20);
    public static final FlagProvider booleanFlagD = new FlagProvider(21);
    // Selects which of the bundled behaviours this instance provides.
    public final int kind;

    /**
     * Any int is accepted; a kind without a matching case falls to the default branch of get and
     * getFlagValue.
     */
    public FlagProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createMap() {
        // The map comes from the desugared concurrent library, so callers can share it across
        // threads.
        return new ConcurrentHashMap();
    }

    @Override
    public void a(String str) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void reportLeak(refs.SharedRef reference, Throwable th) {
        // The warning is logged under ClosableRef's class, not this one; the two hex identity
        // hashes tell leaked references apart, and the type is logged as null when the reference
        // holds no value.
        Class<?> cls = refs.ClosableRef.class;
        Object value = reference.getValue();
        Integer ownHash = Integer.valueOf(System.identityHashCode(this));
        Integer referenceHash = Integer.valueOf(System.identityHashCode(reference));
        logging.Logger.warn(cls, "Finalized without closing: %x %x (type = %s)", ownHash, referenceHash, value == null ? null : value.getClass().getName());
    }

    @Override
    public void stop() {
    }

    /**
     * Synchronized on the class so that concurrent first calls still create only one instance.
     */
    public static synchronized FlagProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FlagProvider(0);
        }
        return INSTANCE;
    }

    public static final boolean isMainThread() {
        // Threads without a looper get null from myLooper, so they also report false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public loading.ModuleSelection resolveAvailability(Context context, String str, modules.ModuleVersions versions) {
        loading.ModuleSelection result = new loading.ModuleSelection();
        int local = versions.localVersion(context, str);
        result.localVersion = local;
        // The boolean argument is true only when no local version was found, that is when local is
        // 0.
        int remote = local != 0 ? versions.remoteVersion(context, str, false) : versions.remoteVersion(context, str, true);
        result.remoteVersion = remote;
        // Example: local 0 and remote 4 give 1; local 3 and remote 2 give -1; local 0 and remote 0
        // give 0.
        int current = result.localVersion;
        // 0 when both versions are 0, -1 when the local version is at least the remote one, 1 otherwise
        result.selection = current == 0 && remote == 0 ? 0 : current >= remote ? -1 : 1;
        return result;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Kind 2 maps each of three send priorities to a retry window; only VERY_LOW carries a
            // non-empty flag set.
            case 2:
                time.WallClock clock = new time.WallClock(3);
                HashMap hashMap = new HashMap();
                Set emptySet = Collections.EMPTY_SET;
                if (emptySet != null) {
                    hashMap.put(transport.SendPriority.DEFAULT, new scheduling.RetryWindow(30000, 86400000, emptySet));
                    if (emptySet != null) {
                        hashMap.put(transport.SendPriority.HIGHEST, new scheduling.RetryWindow(1000, 86400000, emptySet));
                        if (emptySet != null) {
                            // VERY_LOW windows require DEVICE_IDLE, held in an unmodifiable set.
                            Set idleFlags = DesugarCollections.unmodifiableSet(new HashSet(Arrays.asList(scheduling.ScheduleFlag.DEVICE_IDLE)));
                            if (idleFlags == null) {
                                throw new NullPointerException("Null flags");
                            }
                            hashMap.put(transport.SendPriority.VERY_LOW, new scheduling.RetryWindow(86400000, 86400000, idleFlags));
                            // Three entries were put, so this check passes only if SendPriority
                            // has at most three constants; adding a priority without adding a
                            // window makes it throw.
                            if (hashMap.keySet().size() < transport.SendPriority.values().length) {
                                throw new IllegalStateException("Not all priorities have been configured");
                            }
                            new HashMap();
                            return new scheduling.SchedulePolicy(clock, hashMap);
                        }
                        throw new NullPointerException("Null flags");
                    }
                    throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
            default:
                // Every kind other than 2 lands here, including the kind-0 instance from
                // getInstance; the returned data source has already failed with the shared
                // NULL_RESULT exception.
                NullPointerException failure = pipeline.Failures.NULL_RESULT;
                com.facebook.datasource.b_2 dataSource = new com.facebook.datasource.c_2();
                dataSource.j(failure, null);
                return dataSource;
        }
    }

    @Override
    public Object getFlagValue() {
        // Each case first reads a holder object and discards the result, then returns the flag's
        // value cast to String, Long or Boolean, so callers must cast by the kind they asked for.
        switch (this.kind) {
            case 12:
                List list = FeatureFlags.ALL_FLAGS;
                X2_2.b.get();
                return (String) Z2_2.e.b();
            case 13:
                List list2 = FeatureFlags.ALL_FLAGS;
                X2_2.b.get();
                return (String) Z2_2.N.b();
            case 14:
                List list3 = FeatureFlags.ALL_FLAGS;
                X2_2.b.get();
                Long l = (Long) Z2_2.Q.b();
                return l;
            case 15:
                List list4 = FeatureFlags.ALL_FLAGS;
                X2_2.b.get();
                Long l2 = (Long) Z2_2.F.b();
                return l2;
            case 16:
                List list5 = FeatureFlags.ALL_FLAGS;
                H3_2.b.get();
                Boolean bool = (Boolean) J3.a.b();
                return bool;
            case 17:
                List list6 = FeatureFlags.ALL_FLAGS;
                X2_2.b.get();
                Long l3 = (Long) Z2_2.d0.b();
                return l3;
            case 18:
                List list7 = FeatureFlags.ALL_FLAGS;
                X2_2.b.get();
                return (String) Z2_2.k.b();
            case 19:
                List list8 = FeatureFlags.ALL_FLAGS;
                q3_2 flagsImpl = (q3_2) p3_2.b.a.a;
                Boolean bool2 = (Boolean) r3_2.b.b();
                return bool2;
            case 20:
                List list9 = FeatureFlags.ALL_FLAGS;
                d4_2 flagsImpl2 = (d4_2) c4_2.b.a.a;
                Boolean bool3 = (Boolean) e4_2.a.b();
                return bool3;
            // Reached for kind 21 and for any kind not listed above, returning a Boolean.
            default:
                List list10 = FeatureFlags.ALL_FLAGS;
                K3_2.b.get();
                Boolean bool4 = (Boolean) M3_2.d.b();
                return bool4;
        }
    }
}
