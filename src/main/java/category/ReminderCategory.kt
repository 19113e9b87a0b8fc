package category

/**
 * The kinds of reminder alarm: the devotion in the morning, the check-in, and the night prayer.
 * Callers match on the ordinal, so the order stays devotion, check-in, prayer.
 */
enum class ReminderCategory {
    DEVOTION,
    CHECK_IN,
    PRAYER
}
