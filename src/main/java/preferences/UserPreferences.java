/*
 * Preference store for the file named after the package plus "-PrefBlueprintUser". It holds a
 * custom-language flag and a language preference.
 */
package preferences;

import app.prefs.SerializerMapper;

import android.content.Context;

import blueprint.extension.ChannelRegistrar;

import requests.RequestContext;

import java.util.Locale;

public final class UserPreferences extends PreferenceStore {
    public static UserPreferences instance;
    /**
     * This initializer runs after the superclass constructor, so preferenceCache already exists.
     */
    public final BooleanPreference useCustomLanguage = PreferenceStore.booleanPreference(this, PreferenceKey.USE_CUSTOM_LANGUAGE, false);
    public final RequestContext language;

    public UserPreferences(Context context) {
        super(context.getSharedPreferences(context.getPackageName() + "-PrefBlueprintUser", 0));
        // The default is the device locale's language at the time the store is built. Mask 4 keeps
        // it, and DispatchFunction(0) maps a Locale to its language code.
        this.language = ChannelRegistrar.register(PreferenceStore.stringPreference(this, PreferenceKey.LANGUAGE, Locale.getDefault().getLanguage(), 4), new SerializerMapper(29), new DispatchFunction(0));
    }
}
