package app.bible

/** What a devotion screen's share button shares (ClickHandler kind 5): the devotion shown, or all of them. */
enum class ShareMode {
    CURRENT_DEVOTION_SHARE,
    ALL_DEVOTIONS_SHARE,
}
