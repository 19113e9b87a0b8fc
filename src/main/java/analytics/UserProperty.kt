package analytics

/** Analytics user properties the app sets; [key] is the name sent. */
enum class UserProperty(val key: String) {
    UNIQUE_ID("unique_id"),
    SCHEME_VERSION("scheme_version"),
    PREF_VERSION("pref_version"),
    CONFIG_VERSION("config_version"),
    ANALYTICS_PROBABILITY_LOCAL("analytics_probability_local"),
    VERSE_REMINDER_ENABLED("verse_reminder_enabled"),
    REMINDER_ALARM_ENABLED("reminder_alarm_enabled"),
    PRAYER_REMINDER_ENABLED("prayer_reminder_enabled"),
    BIBLE_TYPE("bible_type"),
    NIGHT_PRAYER_OPEN("night_prayer_open"),
}
