package pages

/**
 * The pages of today's devotion pager, in pager order (fragment_today_devotion_init, _tap, _write,
 * _amen). The pager position is the ordinal.
 */
enum class PageMode {
    INIT,
    TAP,
    WRITE,
    AMEN
}
