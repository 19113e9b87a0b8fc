/*
 * Stores an enum preference as the name string of its constant. It reads the value back by
 * matching that name against the constants of the default value's enum class. Any read that cannot
 * resolve a constant returns the default instead of throwing.
 */
package preferences;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import kotlin.Result.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import java.util.NoSuchElementException;

public final class EnumPreference extends PreferenceProperty {
    @Override
    public final Enum getValue() {
        Enum defaultValue = (Enum) this.defaultValue;
        SharedPreferences preferences = this.preferences;
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        String keyName = this.keyName;
        Intrinsics.checkNotNullParameter(keyName, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // A missing key reads as the empty string, which no constant name matches, so the read
        // ends at the default.
        String string = preferences.getString(keyName, "");
        Intrinsics.checkNotNull(string);
        Object createFailure;
        try {
            Object[] enumConstants = defaultValue.getClass().getEnumConstants();
            Intrinsics.checkNotNull(enumConstants);
            int length = enumConstants.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                Object constant = enumConstants[i];
                // Names compare case-sensitively: a stored "DARK" finds the constant DARK, while
                // "dark" matches nothing and the default is returned.
                if (StringsKt.equals(((Enum) constant).name(), string, false)) {
                    createFailure = (Enum) constant;
                    break;
                }
                i++;
            }
        } catch (Throwable th) {
            // Any exception from the scan, including the NoSuchElementException for no match, is
            // wrapped as a Result failure and then replaced by defaultValue below.
            createFailure = ResultKt.createFailure(th);
        }
        Object obj = defaultValue;
        if (createFailure instanceof Failure) {
            createFailure = obj;
        }
        return (Enum) createFailure;
    }

    @Override
    public final void setValue(Object obj) {
        Enum value = (Enum) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the name is persisted, so renaming a constant makes old stored values fall back to
        // the default.
        editor().putString(this.keyName, value.name()).apply();
    }

    public EnumPreference(SharedPreferences sharedPreferences, Enum key, Object defaultValue, Function1 consumer) {
        super(sharedPreferences, key, defaultValue, consumer);
    }
}
