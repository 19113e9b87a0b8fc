package analytics

/** Events the app logs to analytics; [key] is the name sent. */
enum class AnalyticsEvent(val key: String) {
    DEFAULT("default"),
    FIRST_LAUNCH("first_launch"),
    START_DEVOTION("start_devotion"),
    AMEN_DAILY_VERSE("amen_daily_verse"),
    START_NIGHT_PRAYER("start_night_prayer"),
    AMEN_NIGHT_PRAYER("amen_night_prayer"),
    AMEN_CHECK_IN("amen_check_in"),
}
