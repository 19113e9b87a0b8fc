package app.ui

import android.view.View
import app.time.NoDuration
import app.ui.binding2.ReadingPlanCreateBaseBinding
import app.view.ViewTags
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import blueprint.widget.BlueprintPicker
import kotlin.time.Duration

/**
 * Ordinal 0 sets a subtitle on a plan binding; otherwise sets a picker position. nameRes must
 * match that choice.
 */
class SelectionClickListener(
    val titleRes: Int,
    val ordinal: Int,
    val nameRes: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (ordinal) {
            0 -> selectSubtitle(v)
            else -> selectPosition(v)
        }
    }

    private fun selectSubtitle(v: View) {
        val now = currentTime()
        // Ignore clicks that arrive within the throttle interval of the previous one
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        ViewTags.set(now, v, 2131362630)
        (nameRes as ReadingPlanCreateBaseBinding).setSubtitleRes(titleRes)
    }

    /**
     * Here titleRes is used as a picker position, not a resource id.
     */
    private fun selectPosition(v: View) {
        val now = currentTime()
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        ViewTags.set(now, v, 2131362630)
        (nameRes as BlueprintPicker).run { selectedPosition = titleRes }
    }
}
