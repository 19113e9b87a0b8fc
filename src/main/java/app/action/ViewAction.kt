package app.action

import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.binding2.ReadingPlanCreateBaseBinding
import app.ui.binding2.SearchBarBinding
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import iv.dradatia.ui.dest.MusicFragment
import iv.dradatia.ui.dest.ReminderAlarmFragment
import plan.PlanCreateStep
import kotlin.time.Duration

/**
 * Click on a view of a screen bound by UiStateCollector; kind picks the branch and [target] is
 * cast to what that branch expects. A click within the default throttle of the last accepted
 * one is ignored.
 */
class ViewAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = nowMillis()
        if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
        ViewTags.set(v, 2131362630, now)
        when (kind) {
            7 -> {
                // The music screen's continue button leaves the screen.
                (target as MusicFragment).findNavController().navigateUp()
            }
            8 -> {
                // The duration picker's call to action, shown on the chapters-of-day step once a
                // book is chosen, goes on to the summary step with its confirm button.
                (target as ReadingPlanCreateBaseBinding).setMode(PlanCreateStep.SUMMARY)
            }
            10 -> {
                // Closing the alarm screen goes through the permission gate (at once when the
                // alarms may ring); on either answer the ringing stops and the screen goes.
                val fragment = target as ReminderAlarmFragment
                ReminderAlarmFragment.launchAlarmJob(fragment) { fragment.stopAlarm() }
            }
            12 -> {
                // The contact search's clear button empties the search text (the binding's hint, variable 83).
                (target as SearchBarBinding).setQuery("")
            }
            else -> throw IllegalArgumentException("ViewAction has no kind $kind")
        }
    }
}
