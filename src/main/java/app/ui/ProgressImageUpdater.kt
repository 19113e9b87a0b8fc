/*
 * Page-scroll callback that sets a level on the ArtworkBinding, taken from g_2.a.evaluate between
 * neighbouring entries of verses. It then sets the progress image's level from the offset and the
 * drawable's child count.
 */
package app.ui

import Y0.g_2
import android.graphics.drawable.DrawableContainer
import app.model.ContentCategory
import app.ui.binding2.ArtworkBinding
import java.util.ArrayList

class ProgressImageUpdater(
    val split: Int,
    val verses: ArrayList<Int>,
    val holder: ArtworkBinding,
) : (Int, Float, Int) -> Unit {
    override fun invoke(
        position: Int,
        offset: Float,
        surahNumber: Int,
    ) {
        val n = 1f

        // Positions from split onward use a fixed fraction of 1 instead of the live offset.
        val finalOffset = if (position < split) offset else n
        val start = verses[position]
        // The last position has no next entry, so end falls back to the last element. For example,
        // verses [0, 5, 9] at position 2 gives start 9 and end 9.
        val end = verses.getOrNull(position + 1) ?: verses.last()
        val level = g_2.a.evaluate(finalOffset, start, end) as Int
        holder.setLevel(level)

        with(holder.progressImage) {
            val diff1 = drawable.constantState as DrawableContainer.DrawableContainerState
            val max = diff1.childCount

            val percent = when (ContentCategory.values()[position]) {
                ContentCategory.LoadingStart -> offset
                ContentCategory.LoadingEnd -> n
                ContentCategory.ReadTest -> finalOffset
                else -> finalOffset
            }

            // For example, a percent of 0.5 with 8 children gives image level 4; toInt truncates
            // toward zero.
            val s = percent * max
            setImageLevel(s.toInt())

        }
    }
}
