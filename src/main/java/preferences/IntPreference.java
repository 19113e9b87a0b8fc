/*
 * Int-typed PreferenceProperty that writes with apply(). The in-memory value changes at once, and
 * the disk write follows later.
 */
package preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

public final class IntPreference extends PreferenceProperty {
    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and narrowed by intValue(), e.g. a Long 5000000000 wraps to
        // 705032704.
        setInt(((Number) obj).intValue());
    }

    @Override
    public final Integer getValue() {
        // The default is used only when the key is absent. A stored value of another type makes
        // getInt throw ClassCastException.
        return Integer.valueOf(this.preferences.getInt(this.keyName, ((Number) this.defaultValue).intValue()));
    }

    /** The same as getValue(). */
    public final Integer get() {
        return getValue();
    }

    public final void setInt(int i) {
        editor().putInt(this.keyName, i).apply();
    }

    /** The same as setInt(int). */
    public final void set(int i) {
        setInt(i);
    }

    public IntPreference(SharedPreferences sharedPreferences, Enum key, Object defaultValue, Function1 consumer) {
        super(sharedPreferences, key, defaultValue, consumer);
    }
}
