package app.analytics

/** Names of the analytics events the screens log. */
object AnalyticsLogger {
    /** The today hub turned to another category page (parameter "category"). */
    const val categoryEvent = "today_category_select"
}
