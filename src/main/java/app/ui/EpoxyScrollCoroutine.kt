/*
 * Scrolls a verse page's RecyclerView to a selected verse. It waits until the Epoxy controller is
 * not building and the page's verse-to-id map is filled, then snaps the item to the start.
 */
package app.ui

import app.bible.VerseSelection
import app.ui.binding2.RecyclerViewBinding
import blueprint.extension.BuildingController
import blueprint.extension.SnapAlignment
import blueprint.extension.scrollTo
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.delay
import timing.scrollDuration

class EpoxyScrollCoroutine(
    @field:JvmField val controller: EpoxyController,
    @field:JvmField val fragment: VersesFragment,
    @field:JvmField val binding: RecyclerViewBinding
) {
    suspend fun scroll(it: VerseSelection) {
        val positionMap = fragment.positionsByVerse
        // This polls every 100 ms with no upper bound, so the caller's coroutine stays suspended
        // until both conditions hold.
        while ((controller as BuildingController).isBuilding || positionMap.isEmpty()) delay(100)
        val recyclerView = binding.recyclerView!!
        // Verse id 0 scrolls to the top. Any other id must be in the map, or the !! throws.
        val positionToScroll = when (it.verse.id) {
            0 -> 0
            else -> positionMap[it.verse.id]!!
        }
        recyclerView.scrollTo(positionToScroll, SnapAlignment.START, scrollDuration)
    }
}
