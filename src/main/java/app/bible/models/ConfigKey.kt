package app.bible.models

/**
 * Keys of the app's remote config values. AppConfig's parameter function turns each into the
 * remote parameter name "an_<config name>_<key>"; the defaults are in res/xml/xml_7f170004.xml.
 */
enum class ConfigKey {
    VERSION,
    TRACK_PAGE_VIEW_IN_HOURS_1,
    TRACK_PAGE_VIEW_IN_HOURS_2,
    IN_APP_REVIEW,
    SHARE_VERSE_TICKET,
    AN_NATIVE_VERSE,
    ANALYTICS_PROBABILITY_THRESHOLD,
}
