package preferences;

import android.content.SharedPreferences;

import app.bible.UiAction;

import app.coroutine.AppModule;

import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;

import kotlin.jvm.functions.Function1;

/**
 * One typed value of a PreferenceStore's SharedPreferences file, stored under the key's name.
 * state starts with the stored value and gets a PrefInfo for every change the store sees.
 */
public abstract class PreferenceProperty {
    public final SharedPreferences preferences;
    public final Enum key;
    public final String keyName;
    public final Object defaultValue;
    /** Given by the store's factory methods; kept with the property. */
    public final Function1 onChange;
    public final LocaleHolder state;

    public PreferenceProperty(SharedPreferences preferences, Enum key, Object defaultValue, Function1 onChange) {
        this.preferences = preferences;
        this.key = key;
        this.keyName = key.name();
        this.defaultValue = defaultValue;
        this.onChange = onChange;
        this.state = new LocaleHolder(currentInfo(), FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public final SharedPreferences.Editor editor() {
        return this.preferences.edit();
    }

    /** The stored value now, with a delete action that removes the key. */
    public final PrefInfo currentInfo() {
        return new PrefInfo(this.key, this.keyName, this.defaultValue, getValue(), new UiAction(18, this));
    }
}
