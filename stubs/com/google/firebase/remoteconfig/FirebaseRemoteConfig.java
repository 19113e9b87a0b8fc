/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here: it records the
 * settings and defaults it is given and answers from the defaults; a fetch reaches no server and completes at once
 * with nothing new, so activate leaves the defaults in force. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records each call in public fields (settings, defaults, fetches, activations) that the library's
 * class does not have, so callers can read back what the app asked for.
 */
public final class FirebaseRemoteConfig {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    public final Map<String, String> defaults = new LinkedHashMap<>();
    /** Minimum intervals of the fetches asked for, in order (the settings' interval for fetch()). */
    public final List<Long> fetches = new ArrayList<>();
    public int activations;

    private FirebaseRemoteConfig() {}

    /**
     * Needs no initialized Firebase app, unlike the library, whose getInstance() looks up the
     * default app and throws when none has been set up.
     */
    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }
    /** One instance serves every Firebase app here. */
    public static FirebaseRemoteConfig getInstance(com.google.firebase.FirebaseApp app) { return INSTANCE; }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this.defaults) {
            this.defaults.clear();
            for (Map.Entry<String, Object> e : defaults.entrySet()) {
                this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() { return fetch(settings.getMinimumFetchIntervalInSeconds()); }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetches.add(minimumFetchIntervalInSeconds);
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so nothing is activated: the result is false, as the SDK answers then. */
    public Task<Boolean> activate() {
        activations++;
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        final String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        return new FirebaseRemoteConfigValue() {
            @Override public long asLong() {
                if (value == null) return DEFAULT_VALUE_FOR_LONG;
                try { return Long.parseLong(value.trim()); } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
                }
            }
            @Override public double asDouble() {
                if (value == null) return DEFAULT_VALUE_FOR_DOUBLE;
                try { return Double.parseDouble(value.trim()); } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
                }
            }
            @Override public String asString() { return value == null ? DEFAULT_VALUE_FOR_STRING : value; }
            @Override public boolean asBoolean() {
                if (value == null) return DEFAULT_VALUE_FOR_BOOLEAN;
                String v = value.trim().toLowerCase();
                if (v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on")) return true;
                if (v.isEmpty() || v.equals("0") || v.equals("false") || v.equals("f") || v.equals("no") || v.equals("n") || v.equals("off")) return false;
                throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
            }
            // Because nothing fetched is ever activated, a key is never reported as
            // VALUE_SOURCE_REMOTE, which the library gives for activated remote values.
            @Override public int getSource() { return value == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT; }
        };
    }

    public long getLong(String key) { return getValue(key).asLong(); }
    public String getString(String key) { return getValue(key).asString(); }
    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }
    public double getDouble(String key) { return getValue(key).asDouble(); }
}
