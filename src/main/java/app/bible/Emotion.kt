package app.bible

import iv.dradatia.R

/**
 * The feeling chosen for a night prayer or a devotion; prayers are grouped under it (the keys of
 * Night Prayer.json, upper-cased). NONE is "not chosen yet". The order is stored (ordinals in the
 * database and the pager pages), so constants are only ever appended. No line names the feelings'
 * animations: each is a placeholder square in its own colour, half size at the frames a chip that is
 * not chosen ends on (raw/placeholder_emotion_*).
 */
enum class Emotion(val animationRes: Int) {
    NONE(0),
    JOYFUL(R.raw.placeholder_emotion_joyful),
    PEACEFUL(R.raw.placeholder_emotion_peaceful),
    ANXIOUS(R.raw.placeholder_emotion_anxious),
    GRATEFUL(R.raw.placeholder_emotion_grateful),
    LONELY(R.raw.placeholder_emotion_lonely),
    TIRED(R.raw.placeholder_emotion_tired);

    fun isEmpty(): Boolean = this == NONE

    /** Nothing chosen yet: every emotion's chip shows as chosen. */
    fun isAll(): Boolean = this == NONE
}
