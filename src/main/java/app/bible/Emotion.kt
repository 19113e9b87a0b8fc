package app.bible

/**
 * The feeling chosen for a night prayer or a devotion; prayers are grouped under it (the keys of
 * Night Prayer.json, upper-cased). NONE is "not chosen yet". The order is stored (ordinals in the
 * database and the pager pages), so constants are only ever appended.
 */
enum class Emotion(val animationRes: Int) {
    NONE(0),
    JOYFUL(0),
    PEACEFUL(0),
    ANXIOUS(0),
    GRATEFUL(0),
    LONELY(0),
    TIRED(0);

    fun isEmpty(): Boolean = this == NONE

    /** Nothing chosen yet: every emotion's chip shows as chosen. */
    fun isAll(): Boolean = this == NONE
}
