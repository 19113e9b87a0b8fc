/*
 * Boolean PreferenceProperty that falls back to the stored default when the key is missing and
 * writes through the editor with apply().
 */
package preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

public final class BooleanPreference extends PreferenceProperty {
    @Override
    public final void setValue(Object obj) {
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for any value that is not a Boolean.
        setBoolean((Boolean) obj);
    }

    @Override
    public final Boolean getValue() {
        return Boolean.valueOf(this.preferences.getBoolean(this.keyName, ((Boolean) this.defaultValue).booleanValue()));
    }

    public final void setBoolean(boolean z) {
        editor().putBoolean(this.keyName, z).apply();
    }

    public BooleanPreference(SharedPreferences sharedPreferences, Enum key, Object defaultValue, Function1 consumer) {
        super(sharedPreferences, key, defaultValue, consumer);
    }
}
