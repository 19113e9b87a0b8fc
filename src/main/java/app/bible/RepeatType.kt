package app.bible

/** On which days a reminder alarm rings. */
enum class RepeatType {
    EVERY_DAY,
    WEEKDAYS,
    WEEKENDS,
}
