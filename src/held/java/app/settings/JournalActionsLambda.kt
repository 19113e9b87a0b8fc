package app.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.core.ActionKind
import app.bible.BibleRepository
import app.bible.DailyAmenPair
import app.dao.DailyAmenRepository
import app.dialog.SheetDialog
import app.ui.AmenDetailFragment
import app.ui.binding2.ViewPagerBinding
import binding.BindingRef
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.model.JournalItemDialogInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The contents of the app's sheet dialogs, each run with the shown dialog and its inflated binding
 * (a DialogBuilder's buildDialog, a SheetDialog's content); [kind] selects the dialog.
 *
 * The journal item dialog (dialog_journal_item_pager, from the journal's week pages): the amens of
 * the week in its [JournalItemDialogInfo] (per day the devotion, then the prayer) become one amen
 * card page each, hosted by the week page, and the pager opens on the amen that was tapped
 * ([JournalItemDialogInfo.targetCratedAt]).
 */
class JournalActionsLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : suspend (SheetDialog, BindingRef) -> Unit {

    /** The journal item dialog of [screen]'s week: [viewModel] is the week pages' shared view model. */
    constructor(
        viewModel: Any?,
        info: JournalItemDialogInfo,
        screen: Fragment,
        continuation: Continuation<*>?,
    ) : this(JOURNAL_ITEMS, viewModel, info, screen)

    override suspend fun invoke(dialog: SheetDialog, binding: BindingRef) {
        when (kind) {
            JOURNAL_ITEMS -> showJournalItems(second as JournalItemDialogInfo, third as Fragment, binding)
            else -> throw IllegalArgumentException("JournalActionsLambda kind $kind")
        }
    }

    private suspend fun showJournalItems(info: JournalItemDialogInfo, screen: Fragment, binding: BindingRef) {
        val pager = (binding as ViewPagerBinding).viewPager
        val days = DailyAmenRepository
            .observeDailyAmens(BibleRepository.bibleType, info.startDayOfWeek, info.endDayOfWeek)
            .first() as List<DailyAmenPair>
        val amens = days.flatMap { listOfNotNull(it.devotion, it.prayer) }
        pager.adapter = object : FragmentStateAdapter(screen) {
            override fun getItemCount(): Int = amens.size

            override fun createFragment(position: Int): Fragment = AmenDetailFragment().apply {
                val amen = amens[position]
                arguments = bundleOf(
                    "DIALOG_INFO_KEY" to info,
                    "DAILY_DEVOTION_AMEN_KEY" to (amen as? DailyDevotionAmen),
                    "DAILY_PRAYER_AMEN_KEY" to (amen as? DailyPrayerAmen),
                    // The journal's native units take the pages in turn.
                    "ADUNIT_KEY" to ActionKind.journalUnits[position % ActionKind.journalUnits.size],
                )
            }
        }
        val target = amens.indexOfFirst {
            val createdAt = (it as? DailyDevotionAmen)?.createdAt ?: (it as DailyPrayerAmen).createdAt
            createdAt.isEqual(info.targetCratedAt)
        }
        if (target > 0) pager.setCurrentItem(target, false)
    }

    private companion object {
        const val JOURNAL_ITEMS = -1
    }
}
