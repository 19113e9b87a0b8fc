/*
 * Holds a tagged, multi-purpose provider whose integer tag is set once at construction and read
 * only by value(), which maps each tag to one typed flag read. The other methods ignore the tag.
 * They act as a frame cache that never holds anything, build an OpenHelper from a DatabaseConfig,
 * hand out the ConfigStore singleton, create empty LinkedHashMaps, load native libraries, rebuild
 * registrar components with a wrapping factory, turn a settings JSON into a SlotConfig with
 * defaults, and binary-search a newline-separated rule list. Shared state is limited to the static
 * instance built by getInstance3 and the lazily filled f_2.g used by getSharedInstance.
 */
package app.settings2;

import app.tasks.ImageLoadTask;

import app.dbconfig.DatabaseConfig;

import app.ads.PaidEventListener;

import app.util.TimeUtil;

import app.dbhelper.OpenHelper;

import android.content.Context;

import app.analytics.FeatureFlags;
import app.analytics.ValueSupplier;

import app.broadcast.BroadcastManager;

import app.compat2.LoaderListener;

import app.components.RegistrarComponent;

import app.config.ConfigStore;

import app.db.SqlDatabase;
import app.db.SqlOpenHelperFactory;

import app.frames.FrameCache;

import app.inject.ValueProvider;

import app.media.ImageSource;

import app.model2.JsonParser;
import app.model2.SlotConfig;

import app.net.UrlScanner;

import app.parsing.ParseContext;

import app.references.ResourceReference;

import app.registrar.RegistrarProcessor;

import app.values.TaggedValue;

import app.work.model.MultiTypeHolder;

import com.facebook.f_2;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.firebase.components.ComponentRegistrar;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.json.ConfigKey;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements eight interfaces with one class. Methods that an interface needs but this provider
 * does not use are empty or return null or false.
 */
public final class DefaultSettingsProvider implements FrameCache, LoaderListener, ValueProvider, SqlOpenHelperFactory, ValueSupplier, ConfigKey, RegistrarProcessor, JsonParser {
    /**
     * Filled lazily by getInstance3 with tag 0, which value() treats through its default branch.
     */
    public static DefaultSettingsProvider instance;
    /**
     * One preallocated instance per tag from 11 to 21. Tag 21, like any tag not listed in value(),
     * reaches the default branch.
     */
    public static final DefaultSettingsProvider TYPE_11 = new DefaultSettingsProvider(11);
    public static final DefaultSettingsProvider TYPE_12 = new DefaultSettingsProvider(12);
    public static final DefaultSettingsProvider TYPE_13 = new DefaultSettingsProvider(13);
    public static final DefaultSettingsProvider TYPE_14 = new DefaultSettingsProvider(14);
    public static final DefaultSettingsProvider TYPE_15 = new DefaultSettingsProvider(15);
    public static final DefaultSettingsProvider TYPE_16 = new DefaultSettingsProvider(16);
    public static final DefaultSettingsProvider TYPE_17 = new DefaultSettingsProvider(17);
    public static final DefaultSettingsProvider TYPE_18 = new DefaultSettingsProvider(18);
    public static final DefaultSettingsProvider TYPE_19 = new DefaultSettingsProvider(19);
    public static final DefaultSettingsProvider TYPE_20 = new DefaultSettingsProvider(20);
    public static final DefaultSettingsProvider TYPE_21 = new DefaultSettingsProvider(21);
    /**
     * Selects the branch in value(). It is 4 when built from the cd constructor, and 4 also falls
     * to the default branch.
     */
    public final int tag;

    @Override
    public SqlDatabase create(DatabaseConfig dbAdapter) {
        // Casts the config's context, name and callback to the types OpenHelper expects, so a
        // config holding other types fails here with ClassCastException. The two recovery flags
        // are passed through unchanged.
        return new OpenHelper((Context) dbAdapter.context, (String) dbAdapter.name, (ImageLoadTask) dbAdapter.callback, dbAdapter.useNoBackupDirectory, dbAdapter.allowDataLossOnRecovery);
    }

    public DefaultSettingsProvider(int tag) {
        this.tag = tag;
    }

    /**
     * The argument is not stored; only the tag is fixed at 4.
     */
    public DefaultSettingsProvider(cd source) {
        this.tag = 4;
    }

    /**
     * The frame-cache methods keep nothing: every lookup returns null, contains is false for any
     * frame number, and the references given to onFrameRendered and onFramePrepared are not kept.
     */
    @Override
    public ResourceReference getLatestFrame() {
        return null;
    }

    @Override
    public ResourceReference getFallbackFrame() {
        return null;
    }

    @Override
    public ResourceReference getCachedFrame(int frameNumber) {
        return null;
    }

    @Override
    public boolean contains(int frameNumber) {
        return false;
    }

    @Override
    public void onFrameRendered(int frameNumber, ResourceReference bitmapReference) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void onFramePrepared(int frameNumber, ResourceReference bitmapReference) {
    }

    @Override
    public Object value() {
        // Tags 11 and 12 return Booleans, 13 and 14 return Longs, 15 and 16 return Strings, and 17
        // through 20 and every other tag return ints. Each branch reads FeatureFlags.flags and
        // calls a getter whose result is discarded before the value is read.
        switch (this.tag) {
            case 11:
                e3_2 config = (e3_2) d3_2.b.a.a;
                return Boolean.valueOf(((Boolean) f3_2.a.b()).booleanValue());
            case 12:
                List list = FeatureFlags.flags;
                V2_2 config2 = (V2_2) U2_2.b.a.a;
                Boolean bool = (Boolean) W2_2.a.b();
                // getClass() throws NullPointerException if the flag produced null, so the Boolean
                // and Long branches never return null. The String branches have no such check.
                bool.getClass();
                return bool;
            case 13:
                List list2 = FeatureFlags.flags;
                X2_2.b.get();
                Long value = (Long) Z2_2.A.b();
                value.getClass();
                return value;
            case 14:
                List list3 = FeatureFlags.flags;
                X2_2.b.get();
                Long value2 = (Long) Z2_2.f.b();
                value2.getClass();
                return value2;
            case 15:
                List list4 = FeatureFlags.flags;
                X2_2.b.get();
                return (String) Z2_2.h.b();
            case 16:
                List list5 = FeatureFlags.flags;
                X2_2.b.get();
                return (String) Z2_2.g.b();
            case 17:
                List list6 = FeatureFlags.flags;
                X2_2.b.get();
                // The long is narrowed to int by a cast that keeps only the low 32 bits. For
                // example, 4294967297L becomes 1.
                return (int) ((Long) Z2_2.j0.b()).longValue();
            case 18:
                List list7 = FeatureFlags.flags;
                X2_2.b.get();
                return (int) ((Long) Z2_2.r0.b()).longValue();
            case 19:
                List list8 = FeatureFlags.flags;
                X2_2.b.get();
                return (int) ((Long) Z2_2.i0.b()).longValue();
            case 20:
                List list9 = FeatureFlags.flags;
                X2_2.b.get();
                return (int) ((Long) Z2_2.m0.b()).longValue();
            default:
                List list10 = FeatureFlags.flags;
                X2_2.b.get();
                return (int) ((Long) Z2_2.n0.b()).longValue();
        }
    }

    @Override
    public Object get() {
        // Returns the same ConfigStore singleton on every call, after passing it through
        // TimeUtil.requireNonNull.
        ConfigStore configStore = ConfigStore.getInstance();
        TimeUtil.requireNonNull(configStore);
        return configStore;
    }

    @Override
    public Object construct() {
        // Each call returns a new empty map that iterates in insertion order.
        return new LinkedHashMap();
    }

    /**
     * Uses double-checked lazy creation of the shared f_2.g. The first read is done without a
     * lock, and the second is done under this object's monitor, so one thread builds it from the
     * BroadcastManager and a MultiTypeHolder(18). Later calls return the stored object.
     */
    public f_2 getSharedInstance() {
        f_2 current = f_2.g;
        if (current == null) {
            f_2 created;
            synchronized (this) {
                created = f_2.g;
                if (created == null) {
                    BroadcastManager broadcastManager = BroadcastManager.getInstance(com.facebook.j_2.a());
                    MultiTypeHolder eventRecordServiceFactory = new MultiTypeHolder(18);
                    created = f_2.g = new f_2(broadcastManager, eventRecordServiceFactory);
                }
            }
            return created;
        }
        return current;
    }

    /**
     * Returns a new list in the input order and does not change the input list. A component with a
     * non-null name is rebuilt with all its fields kept, except that its factory becomes a
     * PaidEventListener holding the name, 15 and the original component. A component without a
     * name is added as it is.
     */
    public List wrapComponents(ComponentRegistrar component) {
        List<RegistrarComponent> components = component.getComponents();
        List arrayList = new ArrayList();
        for (RegistrarComponent registrarComponent : components) {
            String componentName = registrarComponent.name;
            if (componentName != null) {
                PaidEventListener factory = new PaidEventListener(componentName, 15, registrarComponent);
                registrarComponent = new RegistrarComponent(componentName, registrarComponent.interfaces, registrarComponent.dependencies, registrarComponent.instantiation, registrarComponent.type, factory, registrarComponent.events);
            }
            arrayList.add(registrarComponent);
        }
        return arrayList;
    }

    @Override
    public boolean loadLibrary(String str) {
        // Always returns true. A failed load surfaces as the error thrown by System.loadLibrary,
        // not as false.
        System.loadLibrary(str);
        return true;
    }

    /**
     * The method is static synchronized and so locks on the class, which means concurrent first
     * calls create only one instance.
     */
    public static synchronized DefaultSettingsProvider getInstance3() {
        if (instance == null) {
            instance = new DefaultSettingsProvider(0);
        }
        return instance;
    }

    @Override
    public SlotConfig parse(ParseContext parseContext, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        int cacheDuration = jSONObject.optInt("cache_duration", 3600);
        double onDemandUploadRateLimit = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double onDemandBackoffBase = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int onDemandBackoffStepSeconds = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without "session", the max is read from an empty JSONObject, which simply yields the
        // default of 8. Both paths tag the value with 17.
        TaggedValue sessionSettings = jSONObject.has("session") ? new TaggedValue(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 17) : new TaggedValue(new JSONObject().optInt("max_custom_exception_events", 8), 17);
        JSONObject featuresJson = jSONObject.getJSONObject("features");
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        o1_2 featuresSettings = new o1_2(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at is used as given. Otherwise the expiry is now plus the cache
        // duration in milliseconds; the 1000L makes the product a long, so large durations do not
        // overflow int. Example: cache_duration 3600 at now = 1,000,000 ms gives 4,600,000.
        long expiresAt = jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis();
        return new SlotConfig(expiresAt, sessionSettings, featuresSettings, onDemandUploadRateLimit, onDemandBackoffBase, onDemandBackoffStepSeconds);
    }

    public static final int parseIdFromPath(ImageSource imageSource) {
        String path = imageSource.uri.getPath();
        if (path == null) {
            throw new IllegalStateException("Required value was null.");
        }
        String id = path.substring(1);
        return Integer.parseInt(id);
    }

    // Binary search over the newline-separated rule list for the rule matching the labels from labelIndex on.
    public static final String findDomainRule(byte[] publicSuffixListBytes, byte[][] labels, int labelIndex) {
        byte[] suffixData = PublicSuffixDatabase.e;
        // The search needs the rules sorted bytewise, with every rule, including the last,
        // followed by byte 10, since the scans below stop only at that byte.
        int high = publicSuffixListBytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks mid back to the newline before it, or to -1 at the array start, so start lands
            // on the first byte of the rule that contains the midpoint.
            for (mid = (low + high) / 2; mid > -1 && publicSuffixListBytes[mid] != 10; mid--) {
            }
            int start = mid + 1;
            int count = 1;
            int end;
            // Scans forward to the newline that ends this rule. count starts at 1, so a rule is
            // taken to be at least one byte long.
            while (true) {
                end = start + count;
                if (publicSuffixListBytes[end] == 10) {
                    break;
                }
                count++;
            }
            int ruleLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int byteIndex = 0;
            int index = 0;
            int compareResult;
            // Compares the labels joined with '.' (46) against the rule, byte by byte as unsigned
            // values. After a label ends, expectDot inserts one dot, and byteIndex is set to -1 so
            // the increment brings it back to 0 for the next label.
            while (true) {
                int expectedByte;
                if (expectDot) {
                    expectedByte = 46;
                    expectDot = false;
                } else {
                    byte labelByte = labels[currentLabel][byteIndex];
                    byte[] table = UrlScanner.table;
                    expectedByte = labelByte & 0xff;
                }
                byte ruleByte = publicSuffixListBytes[start + index];
                byte[] table2 = UrlScanner.table;
                compareResult = expectedByte - (ruleByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                index++;
                byteIndex++;
                // Stops when the rule runs out, which is checked first, or when the last label
                // runs out.
                if (index == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != byteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                byteIndex = -1;
                expectDot = true;
            }
            // A positive result means the labels sort after this rule, so the search moves past
            // its newline. A negative result sets high = mid and keeps the lower half.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // With equal bytes so far, the remaining lengths decide. Example: labels
                // {"co","uk"} against rule "co.uk" leave 0 and 0, which is a match, while against
                // rule "co" they leave 0 rule bytes and 2 label bytes, so the labels sort after it
                // and the search goes up.
                int ruleBytesLeft = ruleLength - index;
                int labelBytesLeft = labels[currentLabel].length - byteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelBytesLeft += labels[currentLabel].length;
                }
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(publicSuffixListBytes, start, ruleLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Returns null when no rule equals the joined labels.
        return null;
    }

    /**
     * Both callbacks do nothing with what they receive.
     */
    @Override
    public void onEvent(int event, Object obj) {
    }

    @Override
    public void onCompressedAsset() {
    }
}
