package app.ads.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's ad units. The order is the one the ordinal switches read: 0 the medium-rectangle banner,
 * 1 to 4 the anchored banners, 5 to 11 the full-screen (interstitial) units, 12 to 22 the native units,
 * 23 the rewarded unit. Each unit carries a plain placeholder id; the configuration's id closures
 * choose the id that is requested.
 */
public enum ActionKind {
    AN_BANNER_EXIT(AdType.BANNER, "placeholder/banner-exit"),
    AN_BANNER_ALARM(AdType.BANNER, "placeholder/banner-alarm"),
    AN_BANNER_CHECK_IN_ALARM(AdType.BANNER, "placeholder/banner-check-in-alarm"),
    AN_BANNER_PRAYER_ALARM(AdType.BANNER, "placeholder/banner-prayer-alarm"),
    AN_BANNER_MUSIC(AdType.BANNER, "placeholder/banner-music"),
    AN_FULL_OPEN(AdType.INTERSTITIAL, "placeholder/full-open"),
    AN_FULL_AMEN(AdType.INTERSTITIAL, "placeholder/full-amen"),
    AN_FULL_CHECK_IN(AdType.INTERSTITIAL, "placeholder/full-check-in"),
    AN_FULL_PRAYER_DONE(AdType.INTERSTITIAL, "placeholder/full-prayer-done"),
    AN_FULL_PLAN_DONE(AdType.INTERSTITIAL, "placeholder/full-plan-done"),
    AN_FULL_BIBLE_READ(AdType.INTERSTITIAL, "placeholder/full-bible-read"),
    AN_FULL_MUSIC(AdType.INTERSTITIAL, "placeholder/full-music"),
    AN_NATIVE_VERSE_DEVOTION(AdType.NATIVE, "placeholder/native-verse-devotion"),
    AN_NATIVE_VERSE_PRAYER(AdType.NATIVE, "placeholder/native-verse-prayer"),
    AN_NATIVE_VERSE_CHECK_IN(AdType.NATIVE, "placeholder/native-verse-check-in"),
    AN_NATIVE_PLAN(AdType.NATIVE, "placeholder/native-plan"),
    AN_NATIVE_JOURNAL(AdType.NATIVE, "placeholder/native-journal"),
    AN_NATIVE_JOURNAL_1(AdType.NATIVE, "placeholder/native-journal-1"),
    AN_NATIVE_JOURNAL_2(AdType.NATIVE, "placeholder/native-journal-2"),
    AN_NATIVE_JOURNAL_LIST(AdType.NATIVE, "placeholder/native-journal-list"),
    AN_NATIVE_JOURNAL_LIST_1(AdType.NATIVE, "placeholder/native-journal-list-1"),
    AN_NATIVE_JOURNAL_LIST_2(AdType.NATIVE, "placeholder/native-journal-list-2"),
    AN_NATIVE_MUSIC(AdType.NATIVE, "placeholder/native-music"),
    AN_REWARD_GIVE(AdType.REWARDED, "placeholder/reward-give");

    /** The journal screen's native units, one per week page in turn. */
    public static final List<ActionKind> journalUnits =
            Collections.unmodifiableList(Arrays.asList(AN_NATIVE_JOURNAL, AN_NATIVE_JOURNAL_1, AN_NATIVE_JOURNAL_2));

    /** The journal list's native units, one per week page in turn. */
    public static final List<ActionKind> journalListUnits =
            Collections.unmodifiableList(Arrays.asList(AN_NATIVE_JOURNAL_LIST, AN_NATIVE_JOURNAL_LIST_1, AN_NATIVE_JOURNAL_LIST_2));

    /** Native units laid out with the journal layout (ad_admob_native_journal). */
    public static final List<ActionKind> checkInNativeUnits = journalUnits;

    /** Native units laid out with the journal list layout (ad_admob_native_journal_list). */
    public static final List<ActionKind> compactNativeUnits = journalListUnits;

    /** Native units whose AdChoices mark sits in the top right corner. */
    public static final List<ActionKind> TOP_RIGHT_UNITS = journalListUnits;

    /** Native units whose image assets are requested as URLs. */
    public static final List<ActionKind> IMAGE_URL_UNITS = journalUnits;

    public final AdType adType;

    /** Plain placeholder id of this unit (no real publisher id is known). */
    public final String placeholderId;

    /** The real unit id, read once from the configuration's real-id closure. */
    public final Lazy realId;

    /** The test unit id, read once from the configuration's test-id closure. */
    public final Lazy testId;

    ActionKind(AdType adType, String placeholderId) {
        this.adType = adType;
        this.placeholderId = placeholderId;
        this.realId = LazyKt.lazy(new AdStringProvider(this, 0));
        this.testId = LazyKt.lazy(new AdStringProvider(this, 1));
    }

    /**
     * The id to request: the test id in a debuggable configuration, the real id otherwise.
     */
    public final String getId() {
        return (String) (AdController.getAdConfiguration()._debuggable ? this.testId : this.realId).getValue();
    }

    /**
     * The handler that AdController created for this unit, or null before preloading.
     */
    public final AdFormatHandler getFormatHandler() {
        return (AdFormatHandler) AdController.adFormatInstances.get(this);
    }

    /**
     * Whether the configuration lets this unit be used now (premium users see no ads unless the
     * unit is premium-independent).
     */
    public final boolean canUse() {
        return (Boolean) AdController.getAdConfiguration().canShowLoadPredicate.invoke(this);
    }
}
