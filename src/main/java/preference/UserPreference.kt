/*
 * Keeps the current user settings in the "UserPreference" file, except installTime, which reads
 * and writes AppUserPrefs.firstUsedDateTime. Plain values go to the file on every access. The
 * three reminders are cached in state flows, loaded from the file on first use. Their setters
 * write the file and then the flow, and getters read only the flow. A later write to those keys
 * that skips these setters is not seen until the process restarts.
 */
package preference

import android.content.SharedPreferences
import app.prefs.AppUserPrefs
import iv.dradatia.model.ReminderAlarm
import iv.dradatia.model.ReminderNotification
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import storage.PreferenceStorage

/**
 * The user's preferences of the current version (file "UserPreference").
 */
object UserPreference {
    private val prefs: SharedPreferences by lazy { PreferenceStorage.instance.open("UserPreference") }

    /**
     * Reads true until something stores false.
     */
    var isFirstLaunch: Boolean
        get() = prefs.getBoolean("isFirstLaunch", true)
        set(value) = prefs.edit().putBoolean("isFirstLaunch", value).apply()

    /**
     * The time of the first use, which the first launch sets: the user's first-used time
     * ([AppUserPrefs.firstUsedDateTime]), from which the journal counts its weeks and the daily
     * verse its first week.
     */
    var installTime: OffsetDateTime
        get() = AppUserPrefs.firstUsedDateTime.value as OffsetDateTime
        set(value) = AppUserPrefs.firstUsedDateTime.update(value)

    /**
     * With no stored value this reads as installTime, so before the first save the last open
     * equals the first use.
     */
    var lastOpenTime: OffsetDateTime
        get() = prefs.getTime("lastOpenTime", installTime)
        set(value) = prefs.putTime("lastOpenTime", value)

    /**
     * An empty string means the value was never set; installVersionCode uses 0 the same way.
     */
    var uniqueId: String
        get() = prefs.getString("uniqueId", "") ?: ""
        set(value) = prefs.edit().putString("uniqueId", value).apply()

    var installVersionName: String
        get() = prefs.getString("installVersionName", "") ?: ""
        set(value) = prefs.edit().putString("installVersionName", value).apply()

    var installVersionCode: Int
        get() = prefs.getInt("installVersionCode", 0)
        set(value) = prefs.edit().putInt("installVersionCode", value).apply()

    /** 0-99, drawn once on the first launch; compared with the remote analytics threshold. */
    var analyticsProbability: Int
        get() = prefs.getInt("analyticsProbability", 0)
        set(value) = prefs.edit().putInt("analyticsProbability", value).apply()

    /**
     * Lazy, so the file is read when a reminder is first used, not when the object loads.
     */
    private val verseReminderState by lazy {
        MutableStateFlow(prefs.getNotification("verseReminder", ReminderNotification.morning))
    }
    private val reminderAlarmState by lazy {
        MutableStateFlow(prefs.getAlarm("reminderAlarm", ReminderAlarm.MORNING))
    }
    private val prayerReminderState by lazy {
        MutableStateFlow(prefs.getNotification("prayerReminder", ReminderNotification.evening))
    }

    var verseReminder: ReminderNotification
        get() = verseReminderState.value
        set(value) {
            // The file is written first, so anyone who reads it after seeing the new flow value
            // finds it there.
            prefs.putNotification("verseReminder", value)
            verseReminderState.value = value
        }

    var reminderAlarm: ReminderAlarm
        get() = reminderAlarmState.value
        set(value) {
            prefs.putAlarm("reminderAlarm", value)
            reminderAlarmState.value = value
        }

    var prayerReminder: ReminderNotification
        get() = prayerReminderState.value
        set(value) {
            prefs.putNotification("prayerReminder", value)
            prayerReminderState.value = value
        }
}
