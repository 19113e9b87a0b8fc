/*
 * Keeps the chosen Bible translation and two night-prayer maps in the model preference store, and
 * decides which translation is current. The translation preference is taken from preferenceCache
 * under "BIBLE_TYPE", or created and cached there, so readers share one EnumPreference. Its state
 * is exposed as bibleTypeFlow, which SerializerMapper case 12 collects into the translation row.
 * currentBibleType lets the app locale override the stored choice.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.util.AndroidUtils;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.LocaleHolder;

import requests.RequestContext;

import iv.dradatia.helper.BibleType;

import java.util.LinkedHashMap;
import java.util.Locale;

import preferences.EnumPreference;
import preferences.PreferenceStore;

public final class ModelBiblePrefs extends PreferenceStore {

    public static final ModelBiblePrefs modelPrefs = new ModelBiblePrefs("iv.dradatia.model", "PrefModelUser");

    public static final EnumPreference bibleTypePref$delegate;

    public static final LocaleHolder bibleTypeFlow;

    public static final RequestContext nightPrayerVerseCountPref$delegate;

    public static final RequestContext nightPrayerInfoPref$delegate;

    static {
        ModelBibleKey bibleTypeKey = ModelBibleKey.BIBLE_TYPE;
        BibleType defaultValue = BibleType.KJV;
        // Passed as the enum preference's mapper; SerializerMapper case 25 only rejects a null
        // enum and returns Unit.
        SerializerMapper mapper = new SerializerMapper(25);
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Reuse the cached preference for this key if one was already created
        LinkedHashMap linkedHashMap = modelPrefs.preferenceCache;
        Object enumPreference = linkedHashMap.get("BIBLE_TYPE");
        // Only on a cache miss is a new EnumPreference built over the store's SharedPreferences
        // and saved under the same "BIBLE_TYPE" key.
        if (enumPreference == null) {
            SharedPreferences sharedPreferences = modelPrefs.preferences;
            Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
            enumPreference = new EnumPreference(sharedPreferences, bibleTypeKey, defaultValue, mapper);
            linkedHashMap.put("BIBLE_TYPE", enumPreference);
        }
        bibleTypePref$delegate = (EnumPreference) enumPreference;
        bibleTypeFlow = bibleTypePref$delegate.state;
        // Both night-prayer maps are stored as JSON text defaulting to the empty object "{}", each
        // with its own Converter pair.
        nightPrayerVerseCountPref$delegate = ChannelRegistrar.withMapper(
            PreferenceStore.stringPreference(modelPrefs, ModelBibleKey.USED_NIGHT_PRAYER_VERSE_COUNT_MAP, "{}", 4),
            new Converter(24),
            new Converter(25)
        );
        nightPrayerInfoPref$delegate = ChannelRegistrar.withMapper(
            PreferenceStore.stringPreference(modelPrefs, ModelBibleKey.USED_NIGHT_PRAYER_INFO, "{}", 4),
            new Converter(26),
            new Converter(27)
        );
    }

    public ModelBiblePrefs(String s1, String s2) {
        super(s1, s2);
    }

    /** currentBibleType, under the name the translation switch (app/bible/ui/BibleTypeCoroutine.kt) calls. */
    public static BibleType getCurrentBibleType() {
        return currentBibleType();
    }

    // Korean locale always reads the Korean translation
    public static BibleType currentBibleType() {
        // Compares language codes only. With app locale ko_KR the result is KRV even if ESV is
        // stored; otherwise it is the stored choice, defaulting to KJV.
        if (Intrinsics.areEqual(AndroidUtils.appLocale.getLanguage(), Locale.KOREAN.getLanguage())) {
            return BibleType.KRV;
        }
        return (BibleType) bibleTypePref$delegate.getValue();
    }
}
