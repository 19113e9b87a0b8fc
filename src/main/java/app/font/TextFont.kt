package app.font

import iv.dradatia.R

/**
 * The reading font. The preference stores the ordinal (SYSTEM, index 2, is the default), so the
 * order stays. [fontFamily] is the font resource (0 for the system font), [typeface] the label.
 */
enum class TextFont(private val fontRes: Int, private val labelRes: Int) {
    GENTIUM_BASIC(R.font.gentium_basic, R.string.font_gentium_basic),
    LATO(R.font.lato, R.string.font_lato),
    SYSTEM(0, R.string.font_system);

    fun fontFamily(): Int = fontRes

    fun typeface(): Int = labelRes
}
