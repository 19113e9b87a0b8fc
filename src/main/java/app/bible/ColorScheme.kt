package app.bible

import android.content.res.ColorStateList

/**
 * A colour theme of the music player, read from a theme style: [id] is the style's entry name,
 * [color] its picture (a drawable id: the image list's tile and the poster's artwork), and the
 * three lists colour the title, the duration and the elapsed time.
 */
data class ColorScheme(
    @JvmField val id: String,
    @JvmField val color: Int,
    @JvmField val textColor: ColorStateList,
    @JvmField val durationColor: ColorStateList,
    @JvmField val elapsedColor: ColorStateList,
) {
    @JvmField
    val artworkTint: Int = color
}
