/*
 * Reads DailyAmenRepository.hasNoAmen and hands the result to a JournalPagerUpdater, together with
 * the page position, binding, fragment and week time. That updater then runs on the main
 * dispatcher.
 */
package app.ui

import app.dao.DailyAmenRepository
import app.ui.binding2.ImagePagerBinding
import iv.dradatia.ui.dest.JournalListFragment
import java.time.OffsetDateTime
import blueprint.extension.suspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JournalWeekLoader(
    @field:JvmField val position: Int,
    @field:JvmField val binding: ImagePagerBinding,
    @field:JvmField val fragment: JournalListFragment,
    @field:JvmField val time: OffsetDateTime
) {
    suspend fun load() {
        // This is read before the switch, so the repository call runs on the caller's dispatcher,
        // not on Main.
        val hasNoAmen = DailyAmenRepository.hasNoAmen()
        val pagerUpdater = JournalPagerUpdater(position, binding, fragment, time, hasNoAmen, null)
        withContext(Dispatchers.Main, suspendBlock<CoroutineScope>(pagerUpdater))
    }
}
