package app.bible

/**
 * How a chapter was marked as read: from the reader, or as a day of a reading plan. Stored in
 * MarkAsRead.type by ordinal, so the order must not change.
 */
enum class ReadType {
    BIBLE,
    READING_PLAN,
}
