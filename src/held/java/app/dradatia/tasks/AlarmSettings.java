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
            default:
                return (ReminderAlarm) AppUserPrefs.reminderPrayerAlarm.getValue();
        }
    }
}
