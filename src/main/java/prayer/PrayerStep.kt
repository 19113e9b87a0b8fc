package prayer

/**
 * The pages of the night prayer's pager, in pager order (fragment_night_prayer_emotion, _verse,
 * _write, _amen). The pager position is the ordinal; pages past EMOTION open only once a feeling
 * is chosen.
 */
enum class PrayerStep {
    EMOTION,
    VERSE,
    WRITE,
    AMEN
}
