package onboarding

/**
 * The pages of the daily check-in's pager, in pager order (fragment_check_in_emotion, _verse,
 * _write, _amen). The pager position is the ordinal; pages past EMOTION open only once a feeling
 * is chosen.
 */
enum class PageSource {
    EMOTION,
    VERSE,
    WRITE,
    AMEN
}
