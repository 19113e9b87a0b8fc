/*
 * Maps each reminder category to its alarm preference in AppUserPrefs, either reading the stored
 * ReminderAlarm or writing a new one. DEVOTION and CHECK_IN each have their own preference, and
 * every other category falls to the prayer alarm.
 */
package app.dradatia.tasks;

import app.prefs.AppUserPrefs;
import category.ReminderCategory;
import iv.dradatia.model.ReminderAlarm;

/** The stored settings of each reminder alarm. */
public final class AlarmSettings {

    private AlarmSettings() {
    }

    /** The alarm setting of the category, as stored now. */
    public static ReminderAlarm of(ReminderCategory category) {
        switch (category) {
            case DEVOTION:
                return (ReminderAlarm) AppUserPrefs.reminderDevotionAlarm.getValue();
            case CHECK_IN:
                return (ReminderAlarm) AppUserPrefs.reminderCheckInAlarm.getValue();
            // Any category not named above, including one added later, reads the prayer alarm. A
            // null category throws in the switch.
            default:
                return (ReminderAlarm) AppUserPrefs.reminderPrayerAlarm.getValue();
        }
    }

    /** Stores [alarm] as the category's alarm setting. */
    public static void store(ReminderCategory category, ReminderAlarm alarm) {
        switch (category) {
            case DEVOTION:
                AppUserPrefs.reminderDevotionAlarm.setValue(alarm);
                break;
            case CHECK_IN:
                AppUserPrefs.reminderCheckInAlarm.setValue(alarm);
                break;
            // This default matches the one in of, so a category stored here is read back from the
            // same preference.
            default:
                AppUserPrefs.reminderPrayerAlarm.setValue(alarm);
                break;
        }
    }
}
