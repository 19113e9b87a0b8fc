/*
 * Each reader here returns its fallback whole when the time or date key is missing, so a record
 * counts as stored only if that key exists; a malformed stored string makes the parse throw.
 */
package preference

import android.content.SharedPreferences
import iv.dradatia.model.ReminderAlarm
import iv.dradatia.model.ReminderNotification
import iv.dradatia.model.UsedNightPrayerInfo
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

// How the preference objects of this package store their typed values in SharedPreferences:
// times as ISO strings, each model as one field per key suffix.

internal fun SharedPreferences.getTime(key: String, default: OffsetDateTime): OffsetDateTime =
    getString(key, null)?.let { OffsetDateTime.parse(it) } ?: default

/**
 * The string is the ISO form with its offset, which getTime parses back unchanged.
 */
internal fun SharedPreferences.putTime(key: String, value: OffsetDateTime) {
    edit().putString(key, value.toString()).apply()
}

internal fun SharedPreferences.getNotification(key: String, default: ReminderNotification): ReminderNotification {
    // With key "verseReminder" this reads "verseReminder.time" and "verseReminder.enabled"; if
    // time exists but enabled is missing, enabled comes from the default.
    val time = getString("$key.time", null) ?: return default
    return ReminderNotification(LocalTime.parse(time), getBoolean("$key.enabled", default.enabled))
}

internal fun SharedPreferences.putNotification(key: String, value: ReminderNotification) {
    // Both fields go through one editor, so they are applied together.
    edit().putString("$key.time", value.time.toString()).putBoolean("$key.enabled", value.enabled).apply()
}

internal fun SharedPreferences.getAlarm(key: String, default: ReminderAlarm): ReminderAlarm {
    // Same rule as notifications: each missing boolean falls back to the default's field.
    val time = getString("$key.time", null) ?: return default
    return ReminderAlarm(
        LocalTime.parse(time),
        getBoolean("$key.enabled", default.enabled),
        getBoolean("$key.weekdays", default.weekdays),
        getBoolean("$key.weekends", default.weekends),
    )
}

internal fun SharedPreferences.putAlarm(key: String, value: ReminderAlarm) {
    edit().putString("$key.time", value.time.toString())
        .putBoolean("$key.enabled", value.enabled)
        .putBoolean("$key.weekdays", value.weekdays)
        .putBoolean("$key.weekends", value.weekends)
        .apply()
}

internal fun SharedPreferences.getPrayerInfo(key: String): UsedNightPrayerInfo {
    // Without a date the result is EMPTY; with a date but no verse, the verse is an empty string.
    val date = getString("$key.localDate", null) ?: return UsedNightPrayerInfo.EMPTY
    return UsedNightPrayerInfo(LocalDate.parse(date), getString("$key.bibleVerse", "") ?: "")
}
