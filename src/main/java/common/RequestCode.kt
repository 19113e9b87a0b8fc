package common

/**
 * The request codes of the reminders' pending intents: each notification type has one code, and
 * each alarm type one for its full-screen fragment and one for its ringing service.
 */
enum class RequestCode {
    REMINDER_MORNING_NOTIFICATION,
    REMINDER_EVENING_NOTIFICATION,
    REMINDER_AFTERNOON_NOTIFICATION,
    REMINDER_DEVOTION_ALARM_FRAGMENT,
    REMINDER_CHECK_IN_ALARM_FRAGMENT,
    REMINDER_PRAYER_ALARM_FRAGMENT,
    REMINDER_DEVOTION_ALARM_SERVICE,
    REMINDER_CHECK_IN_ALARM_SERVICE,
    REMINDER_PRAYER_ALARM_SERVICE;

    /** The request code of the pending intent: unique per constant, from 1. */
    val code: Int
        get() = ordinal + 1

    /** The id of the notification posted for this code: the code itself. */
    val id: Int
        get() = code
}
