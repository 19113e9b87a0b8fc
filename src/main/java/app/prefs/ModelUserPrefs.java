/*
 * Instance-based store, named from the app title plus ".model", that keeps two night-prayer maps.
 * Each map is stored as JSON text defaulting to "{}" and wrapped with a Converter pair through
 * ChannelRegistrar.withMapper.
 */
package app.prefs;

import app.dradatia.tasks.AppConfig;

import blueprint.extension.ChannelRegistrar;

import requests.RequestContext;

import preferences.PreferenceStore;

public final class ModelUserPrefs extends PreferenceStore {
    public final RequestContext nightPrayerVerseCountMap$delegate;
    public final RequestContext nightPrayerInfo$delegate;

    public ModelUserPrefs() {
        super(AppConfig.appTitle.concat(".model"), "PrefModelUser");
        // Built only after super returns, since each preference registers against this store.
        this.nightPrayerVerseCountMap$delegate = ChannelRegistrar.withMapper(
            PreferenceStore.stringPreference(this, ModelBibleKey.USED_NIGHT_PRAYER_VERSE_COUNT_MAP, "{}", 4),
            new Converter(20),
            new Converter(21)
        );
        this.nightPrayerInfo$delegate = ChannelRegistrar.withMapper(
            PreferenceStore.stringPreference(this, ModelBibleKey.USED_NIGHT_PRAYER_INFO, "{}", 4),
            new Converter(22),
            new Converter(23)
        );
    }
}
