package app.dradatia.tasks

/**
 * The contents of the Today hub, in the order of its pages: the devotion, the check-in and the
 * night prayer.
 */
enum class ContentCategory {
    DEVOTION,
    CHECK_IN,
    PRAYER
}
