package preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * String preference; a missing key reads as the default, which may be null.
 */
public final class StringPreference extends PreferenceProperty {
    @Override
    public final String getValue() {
        return this.preferences.getString(this.keyName, (String) this.defaultValue);
    }

    @Override
    public final void setValue(Object obj) {
        editor().putString(this.keyName, (String) obj).apply();
    }

    public StringPreference(SharedPreferences sharedPreferences, Enum key, Object defaultValue, Function1 consumer) {
        super(sharedPreferences, key, defaultValue, consumer);
    }
}
