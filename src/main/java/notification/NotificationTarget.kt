package notification

/**
 * The screen a launch intent asks for, sent by the reminders and notifications as the enum's name
 * in the extra [EXTRA_KEY].
 */
enum class NotificationTarget {
    NONE,
    REMINDER_MORNING_NOTIFICATION,
    REMINDER_EVENING_NOTIFICATION,
    REMINDER_AFTERNOON_NOTIFICATION,
    REMINDER_DEVOTION_ALARM_FRAGMENT,
    REMINDER_CHECK_IN_ALARM_FRAGMENT,
    REMINDER_PRAYER_ALARM_FRAGMENT;

    companion object {
        /** The intent extra holding the target's name. */
        const val EXTRA_KEY = "NOTIFICATION_TARGET"
    }
}
