/*
 * Click handler with two behaviours, chosen by an ordinal that only the secondary constructors
 * set. Mode 0 moves a reading-plan creation binding to its next PlanCreateStep; mode 1 snaps the
 * player controls list to a position and posts that position to a ShareImageFragment. The fields
 * titleRes and abbreviation mean different things in each mode, so each branch casts them to the
 * types its constructor supplied.
 */
package app.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import plan.PlanCreateStep
import app.util.NoDuration
import app.ui.binding2.PlayerControlsBinding
import app.ui.binding2.ReadingPlanCreateBaseBinding
import app.view.ViewTags
import blueprint.extension.SnapAlignment
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import blueprint.extension.postValue
import blueprint.extension.smoothSnapToPosition
import iv.dradatia.ui.dest.ShareImageFragment
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ImageStepClickListener private constructor(
    val ordinal: Int,
    val holder: ViewDataBinding,
    val titleRes: Int,
    val abbreviation: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (ordinal) {
            0 -> advanceStep(v)
            else -> selectImage(v)
        }
    }

    /** Moves the binding to the next step and applies the given values. */
    private fun advanceStep(v: View) {
        val now = currentTime()
        // Ignore clicks that arrive within the throttle interval of the previous one
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        // The time is stored only after the check passes, so the window counts from the last
        // accepted click and rejected clicks do not extend it.
        ViewTags.set(now, v, 2131362630)

        val binding = holder as ReadingPlanCreateBaseBinding
        val mode = binding.mode
        // mode must be non-null, or !! throws. On the last step, ordinal + 1 is past the end of
        // the values, so getOrNull sets the mode to null.
        binding.setMode(PlanCreateStep.values().getOrNull(mode!!.ordinal + 1))
        binding.setAbbreviation(abbreviation as String)
        binding.setTitleRes(titleRes)
        binding.setSubtitleRes(1)
    }

    /** Scrolls the image list to the position and publishes it as the selected image. */
    private fun selectImage(v: View) {
        val now = currentTime()
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        ViewTags.set(now, v, 2131362630)

        holder as PlayerControlsBinding
        // Here titleRes is a list position rather than a resource. The list snaps that item to the
        // centre with a zero duration, and the same number is posted to the fragment's padding.
        holder.episodeList.smoothSnapToPosition(titleRes, OFFSET, 0.toDuration(DurationUnit.MILLISECONDS))
        (abbreviation as ShareImageFragment).padding.postValue(titleRes)
    }

    constructor(
        titleRes: Int,
        abbreviation: ShareImageFragment,
        holder: PlayerControlsBinding,
    ) : this(1, holder, titleRes, abbreviation)

    constructor(
        holder: ReadingPlanCreateBaseBinding,
        abbreviation: String,
        titleRes: Int,
    ) : this(0, holder, titleRes, abbreviation)

    private companion object {
        val OFFSET = SnapAlignment.CENTER
    }
}
