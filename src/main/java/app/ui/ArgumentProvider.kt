/*
 * Answers one lazy property of AmenDetailFragment by kind, reading its arguments bundle: kinds 0
 * and 5 cast hard and throw on a missing or mistyped value, kinds 1 and 2 yield null instead, and
 * kinds 3 and 4 derive presence flags.
 */
package app.ui

import app.ads.core.ActionKind as ADUnit
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.model.JournalItemDialogInfo

class ArgumentProvider(
    private val owner: AmenDetailFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 0 to 4 falls to the ad unit branch.
        return when (kind) {
            0 -> owner.requireArguments().get("DIALOG_INFO_KEY").let { it as JournalItemDialogInfo }
            1 -> (owner.requireArguments().get("DAILY_DEVOTION_AMEN_KEY") as? DailyDevotionAmen)
            2 -> owner.requireArguments().get("DAILY_PRAYER_AMEN_KEY") as? DailyPrayerAmen
            3 -> (owner.devotionAmen != null)
            4 -> (owner.prayerAmen != null)
            else -> owner.requireArguments().get("ADUNIT_KEY").let { it as ADUnit }
        }
    }
}
