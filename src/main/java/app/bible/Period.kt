package app.bible

import android.content.Context
import android.graphics.Color

/**
 * A verse highlight colour; stored by name in the HighlightVerse table. NONE is "no highlight".
 */
enum class Period(private val argb: Int) {
    NONE(Color.TRANSPARENT),
    YELLOW(0xFFFFE082.toInt()),
    GREEN(0xFFC5E1A5.toInt()),
    BLUE(0xFF90CAF9.toInt()),
    PINK(0xFFF48FB1.toInt()),
    PURPLE(0xFFCE93D8.toInt());

    /** The colour drawn behind a highlighted verse. */
    fun colorFor(context: Context): Int = argb

    /** The colour of this highlight's swatch in the highlight menu. */
    fun label(context: Context): Int = colorFor(context)
}
