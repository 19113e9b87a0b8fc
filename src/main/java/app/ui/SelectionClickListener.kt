/*
 * Click handler whose ordinal decides how nameRes is used. With 0, nameRes is treated as a
 * ReadingPlanCreateBaseBinding and titleRes becomes its subtitle; with any other value, it is
 * treated as a BlueprintPicker and titleRes becomes the selected position. Both paths throttle
 * repeated clicks on each view.
 */
package app.ui

import android.view.View
import app.util.NoDuration
import app.ui.binding2.ReadingPlanCreateBaseBinding
import app.util.ViewTags
import blueprint.extension.nowMillis
import blueprint.extension.isTimeBefore
import blueprint.widget.BlueprintPicker
import kotlin.time.Duration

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
        val now = nowMillis()
        // Ignore clicks that arrive within the throttle interval of the previous one
        if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
        // The cast comes after the throttle check, so a nameRes of the wrong type throws
        // ClassCastException only on an accepted click.
        ViewTags.set(v, 2131362630, now)
        (nameRes as ReadingPlanCreateBaseBinding).setSubtitleRes(titleRes)
    }

    private fun selectPosition(v: View) {
        val now = nowMillis()
        if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
        ViewTags.set(v, 2131362630, now)
        (nameRes as BlueprintPicker).run { selectedPosition = titleRes }
    }
}
