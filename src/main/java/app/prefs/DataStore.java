/*
 * Declares app flags in one PreferenceStore; each flag is a typed preference with a key and a
 * default. Several defaults are computed once, when the class loads, from AppUserPrefs.firstOpen
 * or the current locale preference. Later changes to those values therefore do not alter defaults
 * already passed in. Static fields are filled in textual order.
 */
package app.prefs;

import blueprint.extension.LocaleHolder;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import preferences.BooleanPreference;
import preferences.IntPreference;
import preferences.PreferenceStore;

import app.dradatia.tasks.AppConfig;

public final class DataStore extends PreferenceStore {

    public static final IntPreference versionFlag;
    public static final BooleanPreference ratingFlag;
    public static final BooleanPreference ratingMoreFlag;
    public static final BooleanPreference nightPrayerHintFlag;
    public static final BooleanPreference nightPrayerUpdateFlag;
    public static final BooleanPreference selfCheckUpdateFlag;
    public static final IntPreference latestVersionFlag;

    public static final LocaleHolder latestVersionSetting;
    public static final BooleanPreference dailyAmenMigrationFlag;
    public static final BooleanPreference bibleOnboardingFlag;
    public final static DataStore PREFS;

    static {
        // Must be assigned before every preference below, since each of them is created on this
        // store.
        PREFS = new DataStore(AppConfig.appTitle, "PrefAppFlag");
        // The default is 4 when firstOpen is true and 0 otherwise.
        versionFlag = PreferenceStore.intPreference(DataStore.PREFS, PrefKey.PREF_VERSION,
            AppUserPrefs.firstOpen.getValue().booleanValue() ? 4 : 0, 4);
        // These two preferences are created on the store but not kept in any field here.
        PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_SHOW_DAILY_FIRST_AMEN, true);
        PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_SHOW_BIBLE_FIRST_OPEN, true);
        ratingFlag = PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_SHOW_RATING, true);
        ratingMoreFlag = PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_SHOW_RATING_MORE_THAN_EQUALS_10AMEN,
            true);
        nightPrayerHintFlag = PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_SHOW_NIGHT_PRAYER_HINT,
            true);
        // The default is the opposite of firstOpen, so it is true only when firstOpen is false;
        // dailyAmenMigrationFlag below uses the same rule.
        nightPrayerUpdateFlag = PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_SHOW_NIGHT_PRAYER_UPDATE,
            !AppUserPrefs.firstOpen.getValue());
        selfCheckUpdateFlag = PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_SHOW_SELF_CHECK_UPDATE,
            false);
        latestVersionFlag = PreferenceStore.intPreference(DataStore.PREFS, PrefKey.LAST_SHOW_LATEST_VERSION, 0, 6);
        // Shares the state object of latestVersionFlag instead of making a second one.
        latestVersionSetting = DataStore.latestVersionFlag.state;
        dailyAmenMigrationFlag = PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_DAILY_AMEN_MIGRATION,
            !AppUserPrefs.firstOpen.getValue());
        // The default is false only when the locale preference's language equals that of
        // Locale.KOREAN, "ko"; any other language gives true.
        bibleOnboardingFlag = PreferenceStore.booleanPreference(DataStore.PREFS, PrefKey.NEED_SELECT_BIBLE_ONBOARDING,
            !Intrinsics.areEqual(((Locale) AppUserPrefs.localePref.getValue()).getLanguage(),
                Locale.KOREAN.getLanguage()));
    }

    /**
     * The companion that Kotlin-compiled callers touch before they read the statics above
     * (FlowHolder): the store itself.
     */
    public static final DataStore Companion = PREFS;

    /**
     * Passes both names straight to PreferenceStore.
     */
    public DataStore(String name, String pref) {
        super(name, pref);
    }
}
