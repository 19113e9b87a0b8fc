/*
 * Backs one SharedPreferences file with a cache of typed property objects, one per enum key name,
 * and republishes changes to the file as events. The static factories look up the key's name in
 * preferenceCache and create a property only on a miss. The default and mapper from the first call
 * therefore stick, and later calls for that name get the same object. The store listens to its own
 * file and, on each change, posts a PrefInfo snapshot to the matching property's state and the
 * changed key to changeEvents.
 */
package preferences;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.bible.UiAction;

import app.prefs.AppUserPrefs;
import app.prefs.SerializerMapper;
import app.prefs.UserProperty;

import android.content.SharedPreferences;

import app.util.AndroidUtils;

import blueprint.extension.AnimatorActionFunction;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;
import blueprint.extension.TimeUtils;

import java.util.LinkedHashMap;

import app.coroutine.AppModule;

import converters.DateTimeConverter;

import requests.RequestContext;

import kotlin.Unit;


public abstract class PreferenceStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    /**
     * Receives the name of each changed key. It is created holding the empty string, with a
     * supervisor scope and AppModule.dispatcher.
     */
    public final LocaleHolder changeEvents = new LocaleHolder("", FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
    /**
     * Maps enum key names to property objects, and insertion order sets the order of a bulk
     * refresh. Constants of the same name from different enums share one entry, and a factory of
     * another type then fails its cast.
     */
    public final LinkedHashMap preferenceCache = new LinkedHashMap();

    public PreferenceStore(SharedPreferences sharedPreferences) {
        // Android keeps these listeners only weakly, so this store must stay strongly referenced
        // elsewhere to keep receiving changes.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        this.preferences = sharedPreferences;
    }

    public PreferenceStore(String prefix, String name) {
        // The file name joins the two parts with a dash, e.g. "app" and "user" give "app-user".
        // Mode 0 is MODE_PRIVATE.
        this(AndroidUtils.getApplication().getSharedPreferences(prefix + "-" + name, 0));
    }

    public static BooleanPreference booleanPreference(PreferenceStore preferenceStore, Enum key, boolean z) {
        SerializerMapper serializerMapper = new SerializerMapper(23);
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap linkedHashMap = preferenceStore.preferenceCache;
        String keyName = key.name();
        // A cached property is returned even if z differs from the default it was first built
        // with.
        BooleanPreference booleanPreference = (BooleanPreference) linkedHashMap.get(keyName);
        if (booleanPreference == null) {
            SharedPreferences preferences = preferenceStore.preferences;
            Intrinsics.checkNotNullParameter(preferences, "<this>");
            booleanPreference = new BooleanPreference(preferences, key, Boolean.valueOf(z), serializerMapper);
            linkedHashMap.put(keyName, booleanPreference);
        }
        return booleanPreference;
    }

    public static IntPreference intPreference(PreferenceStore preferenceStore, Enum key, int i, int mask) {
        // Bit 2 of mask replaces the given default with 0: intPreference(store, key, 7, 2) gets a
        // default of 0, while mask 0 keeps 7.
        if ((mask & 2) != 0) {
            i = 0;
        }
        AnimatorActionFunction animatorActionFunction = new AnimatorActionFunction(4);
        LinkedHashMap linkedHashMap = preferenceStore.preferenceCache;
        String keyName = key.name();
        IntPreference intPreference = (IntPreference) linkedHashMap.get(keyName);
        if (intPreference == null) {
            SharedPreferences preferences = preferenceStore.preferences;
            Intrinsics.checkNotNullParameter(preferences, "<this>");
            intPreference = new IntPreference(preferences, key, Integer.valueOf(i), animatorActionFunction);
            linkedHashMap.put(keyName, intPreference);
        }
        return intPreference;
    }

    public static LongPreference longPreference(PreferenceStore ctx, Enum longKey, long defaultValue) {
        SerializerMapper serializerMapper = new SerializerMapper(28);
        LinkedHashMap linkedHashMap = ctx.preferenceCache;
        String name = longKey.name();
        LongPreference longPreference = (LongPreference) linkedHashMap.get(name);
        if (longPreference == null) {
            SharedPreferences sharedPreferences = ctx.preferences;
            Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
            longPreference = new LongPreference(sharedPreferences, longKey, Long.valueOf(defaultValue), serializerMapper);
            linkedHashMap.put(name, longPreference);
        }
        return longPreference;
    }

    public static RequestContext offsetDateTimePreference(AppUserPrefs prefs, UserProperty key) {
        // The default is the epoch instant at the device's current offset, worked out on every
        // call and stored as text through DateTimeConverter.
        Instant instant = java.time.Instant.EPOCH;
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        Intrinsics.checkNotNullExpressionValue(offset, "getOffset(...)");
        OffsetDateTime defaultValue = instant.atOffset(offset);
        SerializerMapper serializerMapper = new SerializerMapper(24);
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        String format = DateTimeConverter.format(defaultValue);
        Intrinsics.checkNotNull(format);
        // Mask 4 leaves bit 2 clear, so the formatted epoch stays the default, cached under the
        // key's name like the other properties.
        return new RequestContext(stringPreference(prefs, key, format, 4), new SerializerMapper(26), new SerializerMapper(27), serializerMapper);
    }

    public static StringPreference stringPreference(PreferenceStore preferenceStore, Enum key, String str, int i) {
        // Bit 2 of i replaces str with the empty string: an i of 2 or 6 gives "", while 4 keeps
        // str.
        if ((i & 2) != 0) {
            str = "";
        }
        SerializerMapper serializerMapper = new SerializerMapper(22);
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap linkedHashMap = preferenceStore.preferenceCache;
        String keyName = key.name();
        StringPreference configKey = (StringPreference) linkedHashMap.get(keyName);
        if (configKey == null) {
            SharedPreferences preferences = preferenceStore.preferences;
            Intrinsics.checkNotNullParameter(preferences, "<this>");
            configKey = new StringPreference(preferences, key, str, serializerMapper);
            linkedHashMap.put(keyName, configKey);
        }
        return configKey;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        LinkedHashMap linkedHashMap = this.preferenceCache;
        // A non-null key is looked up by name. A key with no cached property is still posted to
        // changeEvents.
        if (str != null) {
            PreferenceProperty preferenceProperty2 = (PreferenceProperty) linkedHashMap.get(str);
            if (preferenceProperty2 != null) {
                // The snapshot carries a freshly read value and a UiAction built around the
                // property.
                FlowUtilsKt.postValue(preferenceProperty2.state, new PrefInfo(preferenceProperty2.key, preferenceProperty2.keyName, preferenceProperty2.defaultValue, preferenceProperty2.getValue(), new UiAction(18, preferenceProperty2)));
            }
            FlowUtilsKt.postValue(this.changeEvents, str);
            return;
        }
        // A null key refreshes every cached property.
        Function2<Object, Object, Object> update = (key, property) -> {
            update((String) key, (PreferenceProperty) property);
            return Unit.INSTANCE;
        };
        linkedHashMap.forEach(new PreferenceChangeConsumer(update));
    }

    /**
     * Posts the property's current value as a PrefInfo (when there is a property) and the key name
     * to changeEvents.
     */
    public final void update(String key, PreferenceProperty property) {
        Intrinsics.checkNotNullParameter(key, "p0");
        if (property != null) {
            FlowUtilsKt.postValue(property.state, new PrefInfo(property.key, property.keyName, property.defaultValue, property.getValue(), new UiAction(18, property)));
        }
        FlowUtilsKt.postValue(this.changeEvents, key);
    }
}
