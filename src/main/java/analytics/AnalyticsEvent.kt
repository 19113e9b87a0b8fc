package analytics

/** Events the app logs to analytics; [key] is the name sent. */
enum class AnalyticsEvent(val key: String) {
    DEFAULT("default"),
    FIRST_LAUNCH("first_launch"),
}
