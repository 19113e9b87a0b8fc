package analytics

/** Analytics user properties that follow settings and remote config values; [key] is the name sent. */
enum class AnalyticsProperty(val key: String) {
    TRACK_PAGE_VIEW_IN_HOURS_1("track_page_view_in_hours_1"),
    TRACK_PAGE_VIEW_IN_HOURS_2("track_page_view_in_hours_2"),
    SHARE_VERSE_TICKET("share_verse_ticket"),
    IN_APP_REVIEW("in_app_review"),
    AN_NATIVE_VERSE("an_native_verse"),
    ANALYTICS_PROBABILITY_THRESHOLD("analytics_probability_threshold"),
    BIBLE_TYPE("bible_type"),
    IS_PREMIUM("is_premium"),
    IS_TODAY_VERSE_ALARM_ON("is_today_verse_alarm_on"),
    IS_SELF_CHECK_ALARM_ON("is_self_check_alarm_on"),
    IS_NIGHT_PRAYER_ALARM_ON("is_night_prayer_alarm_on"),
}
