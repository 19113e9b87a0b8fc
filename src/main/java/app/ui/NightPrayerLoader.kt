package app.ui

import android.animation.ArgbEvaluator
import app.ui.binding2.NightPrayerFragment3

/**
 * Page-scroll callback of the today hub's pager: the action icon takes the colour of the category
 * page on show, blended into the next page's colour as the pages move. [colors] holds one colour
 * per category, by ordinal, for the [count] pages.
 */
class NightPrayerLoader(
    private val count: Int,
    private val colors: List<*>,
    private val binding: NightPrayerFragment3,
) : (Int, Float, Int) -> Unit {

    private val evaluator = ArgbEvaluator()

    override fun invoke(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (count == 0) return
        val from = position.coerceIn(0, count - 1)
        val to = (position + 1).coerceIn(0, count - 1)
        val color = evaluator.evaluate(positionOffset, colors[from] as Int, colors[to] as Int) as Int
        binding.actionIcon.setColorFilter(color)
    }
}
