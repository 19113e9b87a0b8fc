/*
 * Long-typed PreferenceProperty. A missing key reads as the default converted with longValue().
 */
package preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

public final class LongPreference extends PreferenceProperty {
    @Override
    public final Object getValue() {
        return Long.valueOf(this.preferences.getLong(this.keyName, ((Number) this.defaultValue).longValue()));
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is widened or truncated to long, so an Integer 5 stores 5L and a Double 2.9
        // stores 2.
        long longValue = ((Number) obj).longValue();
        editor().putLong(this.keyName, longValue).apply();
    }

    public LongPreference(SharedPreferences sharedPreferences, Enum key, Object defaultValue, Function1 consumer) {
        super(sharedPreferences, key, defaultValue, consumer);
    }
}
