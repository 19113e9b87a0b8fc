/*
 * Holds the app's per-user settings as static preferences of one PreferenceStore, appUser, and
 * builds them all once while the class initializes. Plain strings, ints and booleans come straight
 * from the store's factory methods. Structured values are stored as text and wrapped by
 * ChannelRegistrar.withMapper with a pair of converters; this covers the locale, reminders,
 * reading plan and last reading position. Their flows are exposed as SwitchableFlow or
 * LocaleHolder fields for observers. Initialization runs in source order, so every field must come
 * after the preferences it reads. hasHalfDayElapsed compares the stored first-use time with the
 * current time.
 */
package app.prefs;

import app.dradatia.tasks.AppConfig;
import app.dradatia.tasks.ComponentFactory;
import app.dradatia.tasks.Provider;

import app.dispatch.JsonHolder;

import kotlinx.serialization.json.Json;

import app.ui.SwitchableFlow;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.LocaleHolder;
import blueprint.extension.TimeUtils;

import requests.RequestContext;

import basics.Lazy2;

import kotlin.Lazy;
import kotlin.LazyKt;

import lazies.Lazies;

import kotlin.jvm.internal.Intrinsics;

import random.RandomHolder;
import random.RandomSource;

import iv.dradatia.db.ReadingPlan;
import iv.dradatia.model.ReminderAlarm;
import iv.dradatia.model.ReminderNotification;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import java.util.Locale;

import kotlinx.serialization.KSerializer;

import preferences.BooleanPreference;
import preferences.IntPreference;
import preferences.PreferenceStore;
import preferences.StringPreference;

import app.font.TextFont;

public final class AppUserPrefs extends PreferenceStore {

    /**
     * Must be created before every other field, because each preference factory call below
     * receives this store.
     */
    public static final AppUserPrefs appUser = new AppUserPrefs(AppConfig.appTitle, "PrefAppUser");

    /**
     * Passes null as its default value, so no identifier is produced here.
     */
    public static final StringPreference uniqueIdentifier$delegate = stringPreference(appUser, UserProperty.GLOBALLY_UNIQUE_IDENTIFIER, null, 6);

    /** The user's identifier under the name its readers use (the More screen's debug row). */
    public static final StringPreference uniqueIdentifier = uniqueIdentifier$delegate;

    /** The store itself, under the name the music player screen reads it by. */
    public static final AppUserPrefs INSTANCE = appUser;

    /** The index of the music style last chosen on the music player screen (0 until one is). */
    public static final IntPreference musicStyle = intPreference(appUser, UserProperty.LAST_PLAYED_MUSIC_CONTENT_INDEX, 0, 4);

    /**
     * Read as a Locale through SerializerMapper id 29, whose default branch builds a Locale from
     * the stored language code and the device's country.
     */
    public static final RequestContext localePref;

    /**
     * Lazily yields localePref.flow, so the flow is only touched when first requested.
     */
    public static final Lazy2 localeFlow;

    public static final IntPreference textSizeIndex$delegate;

    public static final LocaleHolder textSizeState;

    /** The text size index preference (0 to the last index of textSizeRange). */
    public static final IntPreference textSizeIndex;

    /** The reading text sizes in dp (integer array resource array_7f030004), read on first use. */
    public static final Lazy<int[]> textSizeRange;

    public static final RequestContext textFontIndexFlow$delegate;

    public static final SwitchableFlow textFontIndexState;

    /** The reading font preference, read and written as a TextFont. */
    public static final RequestContext textFont;

    public static final StringPreference firstUsedVersionName;

    public static final IntPreference firstUsedVersionCode;

    public static final RequestContext firstUsedDateTime;

    /**
     * Last-use time, stored under the ISO-text key and read as a date-time like firstUsedDateTime.
     */
    public static final RequestContext lastUsedDateTime$delegate;

    public static final BooleanPreference firstOpen;

    public static final IntPreference analyticsProbability$delegate;

    public static final RequestContext lastVisibleBibleInfo$delegate;

    public static final RequestContext reminderMorningNotification;

    public static final SwitchableFlow reminderMorningState;

    public static final RequestContext reminderEveningNotification;

    public static final SwitchableFlow reminderEveningState;

    public static final RequestContext reminderDevotionAlarm;

    public static final SwitchableFlow reminderDevotionState;

    public static final RequestContext reminderCheckInAlarm;

    public static final SwitchableFlow reminderCheckInState;

    public static final RequestContext reminderPrayerAlarm;

    public static final SwitchableFlow reminderPrayerState;

    public static final RequestContext readingPlan;

    public static final SwitchableFlow readingPlanState;

    public static final StringPreference shareVerseTicketSenderName;

    public static final IntPreference lastPlayedMusicContentIndex$delegate;

    static {
        // Korean devices default to Korean, every other locale falls back to English
        String language = Locale.getDefault().getLanguage();
        // Example: a device set to fr_FR gives "fr", which is replaced by "en"; ko_KR keeps "ko".
        // The result is only the default and never overwrites a stored choice.
        if (!Intrinsics.areEqual(language, Locale.KOREAN.getLanguage())) {
            language = Locale.ENGLISH.getLanguage();
        }
        Intrinsics.checkNotNull(language);
        localePref = new RequestContext(
            stringPreference(appUser, UserProperty.LOCALE, language, 4),
            new SerializerMapper(29),
            new ConsentConfig(0),
            new ConsentConfig(1)
        );
        localeFlow = Lazies.lazyOf(() -> localePref.flow);
        // Default index 2, so new users start on the third entry of textSizeRange.
        textSizeIndex$delegate = intPreference(appUser, UserProperty.BIBLE_TEXT_SIZE_INDEX, 2, 4);
        textSizeState = textSizeIndex$delegate.state;
        textSizeIndex = textSizeIndex$delegate;
        textSizeRange = LazyKt.lazy(new ComponentFactory(19));
        TextFont systemFont = TextFont.SYSTEM;
        // Stores the font index as an int with default 2 and wraps it with a pair of converters;
        // textFont is the same object.
        textFontIndexFlow$delegate = ChannelRegistrar.withMapper(
            intPreference(appUser, UserProperty.BIBLE_TEXT_FONT_INDEX, 2, 4),
            new ConsentConfig(2),
            new ConsentConfig(3)
        );
        // The cast assumes the wrapped flow is a SwitchableFlow; any other type throws
        // ClassCastException during class initialization, as for the reminder and plan states
        // below.
        textFontIndexState = (SwitchableFlow) textFontIndexFlow$delegate.flow;
        textFont = textFontIndexFlow$delegate;
        firstUsedVersionName = stringPreference(appUser, UserProperty.FIRST_USED_VERSION_NAME, null, 6);
        firstUsedVersionCode = intPreference(appUser, UserProperty.FIRST_USED_VERSION_CODE, 0, 6);
        // hasHalfDayElapsed reads its value as an OffsetDateTime.
        firstUsedDateTime = offsetDateTimePreference(appUser, UserProperty.FIRST_USED_DATE_TIME_ISO);
        lastUsedDateTime$delegate = offsetDateTimePreference(appUser, UserProperty.LAST_USED_DATE_TIME_ISO);
        // Must follow firstUsedVersionCode: the default is true only while the stored code still
        // reads as its default 0. For example, an install that recorded code 12 gets false.
        firstOpen = booleanPreference(appUser, UserProperty.FIRST_OPEN, firstUsedVersionCode.get().intValue() == 0);
        RandomSource randomSource = RandomHolder.source;
        // The default is one draw of nextInt(100), made once when this class initializes.
        analyticsProbability$delegate = intPreference(appUser, UserProperty.ANALYTICS_PROBABILITY, RandomHolder.implementation.getRandom().nextInt(100), 4);
        // Last reading position as JSON text defaulting to the empty object "{}".
        // lastVisibleBibleInfo, declared after this block, copies this field, so it must stay
        // below the block or it would copy null.
        lastVisibleBibleInfo$delegate = ChannelRegistrar.withMapper(
            stringPreference(appUser, UserProperty.LAST_VISIBLE_BIBLE_INFO, "{}", 4),
            new ConsentConfig(4),
            new ConsentConfig(5)
        );
        // Each reminder is stored as JSON text whose default is the matching built-in reminder's
        // toJson(), and gets its own converter pair. Morning and evening are
        // ReminderNotifications; devotion, check-in and prayer are ReminderAlarms.
        reminderMorningNotification = ChannelRegistrar.withMapper(
            stringPreference(appUser, UserProperty.REMINDER_NOTIFICATION_MORNING_ISO, ReminderNotification.morning.toJson(), 4),
            new ConsentConfig(6),
            new ConsentConfig(7)
        );
        reminderMorningState = (SwitchableFlow) reminderMorningNotification.flow;
        reminderEveningNotification = ChannelRegistrar.withMapper(
            stringPreference(appUser, UserProperty.REMINDER_NOTIFICATION_EVENING_ISO, ReminderNotification.evening.toJson(), 4),
            new ConsentConfig(8),
            new ConsentConfig(12)
        );
        reminderEveningState = (SwitchableFlow) reminderEveningNotification.flow;
        reminderDevotionAlarm = ChannelRegistrar.withMapper(
            stringPreference(appUser, UserProperty.REMINDER_DEVOTION_ALARM, ReminderAlarm.devotion.toJson(), 4),
            new ConsentConfig(13),
            new ConsentConfig(14)
        );
        reminderDevotionState = (SwitchableFlow) reminderDevotionAlarm.flow;
        reminderCheckInAlarm = ChannelRegistrar.withMapper(
            stringPreference(appUser, UserProperty.REMINDER_CHECK_IN_ALARM, ReminderAlarm.checkIn.toJson(), 4),
            new ConsentConfig(15),
            new ConsentConfig(16)
        );
        reminderCheckInState = (SwitchableFlow) reminderCheckInAlarm.flow;
        reminderPrayerAlarm = ChannelRegistrar.withMapper(
            stringPreference(appUser, UserProperty.REMINDER_PRAYER_ALARM, ReminderAlarm.prayer.toJson(), 4),
            new ConsentConfig(17),
            new ConsentConfig(18)
        );
        reminderPrayerState = (SwitchableFlow) reminderPrayerAlarm.flow;
        ReadingPlan.Companion companion = ReadingPlan.Companion;
        ReadingPlan defaultPlan = ReadingPlan.defaultPlan;
        Json json = JsonHolder.json;
        // The default is defaultPlan encoded with JsonHolder.json and the ReadingPlan serializer.
        // The lambda encodes later plans with that same Json and serializer, so saved plans have
        // the same form as the default.
        readingPlan = ChannelRegistrar.withMapper(
            stringPreference(appUser, UserProperty.READING_PLAN, json.encodeToString((KSerializer) companion.serializer(), defaultPlan), 4),
            new ConsentConfig(19),
            plan -> json.encodeToString((KSerializer) companion.serializer(), plan)
        );
        readingPlanState = (SwitchableFlow) readingPlan.flow;
        // Empty-string default, so the sender name is blank until one is saved.
        shareVerseTicketSenderName = stringPreference(appUser, UserProperty.SHARE_VERSE_TICKET_SENDER_NAME, "", 4);
        // Uses the same key as musicStyle.
        lastPlayedMusicContentIndex$delegate = intPreference(appUser, UserProperty.LAST_PLAYED_MUSIC_CONTENT_INDEX, 0, 6);
    }

    /** The last reading position (a BibleInfoSimple), under the name its readers and writers use. */
    public static final RequestContext lastVisibleBibleInfo = lastVisibleBibleInfo$delegate;

    // True once at least 12 hours have passed since the first use
    public final boolean hasHalfDayElapsed() {
        // A null first-use time makes the checkNotNullParameter below throw instead of returning
        // false.
        OffsetDateTime offsetDateTime = (OffsetDateTime) firstUsedDateTime.getValue();
        int zero = TimeUtils.zero;
        Intrinsics.checkNotNullParameter(offsetDateTime, "<this>");
        // until counts whole hours and drops the remainder. If first use was 08:00, 19:59 the same
        // day gives 11 and false, while 20:00 gives 12 and true.
        return ((int) offsetDateTime.until(TimeUtils.now(), ChronoUnit.HOURS)) >= 12;
    }

    public AppUserPrefs(String str, String str2) {
        super(str, str2);
    }
}
