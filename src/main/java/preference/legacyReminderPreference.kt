/*
 * Fallbacks chain inside the old file: savedAlarm defaults to alarm, alarm to
 * ReminderAlarm.MORNING, and lastOpenTime to installTime.
 */
package preference

import blueprint.extension.TimeExtensions
import iv.dradatia.model.ReminderAlarm
import iv.dradatia.model.ReminderNotification
import java.time.OffsetDateTime
import storage.PreferenceStorage

/**
 * The reminder preferences of older versions (file "ReminderPreference"), read once by the
 * migration in the Application; [savedAlarm] holds the alarm between migration steps 1 and 2.
 */
object legacyReminderPreference {
    private val prefs by lazy { PreferenceStorage.instance.open("ReminderPreference") }

    /**
     * A missing key counts as enabled.
     */
    val isEnabled: Boolean
        get() = prefs.getBoolean("isEnabled", true)

    var alarm: ReminderAlarm
        get() = prefs.getAlarm("alarm", ReminderAlarm.MORNING)
        set(value) = prefs.putAlarm("alarm", value)

    var savedAlarm: ReminderAlarm
        get() = prefs.getAlarm("savedAlarm", alarm)
        set(value) = prefs.putAlarm("savedAlarm", value)

    /**
     * With no stored value this is the current time, so two reads can differ, and lastOpenTime
     * then differs too.
     */
    val installTime: OffsetDateTime
        get() = prefs.getTime("installTime", TimeExtensions.now())

    val lastOpenTime: OffsetDateTime
        get() = prefs.getTime("lastOpenTime", installTime)

    /**
     * The defaults match those of UserPreference, so a missing legacy value migrates as the
     * current default.
     */
    val verseReminder: ReminderNotification
        get() = prefs.getNotification("verseReminder", ReminderNotification.morning)

    val prayerReminder: ReminderNotification
        get() = prefs.getNotification("prayerReminder", ReminderNotification.evening)
}
