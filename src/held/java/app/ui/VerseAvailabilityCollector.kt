package app.ui

import app.ui.binding2.TitledFlexBinding
import iv.dradatia.model.NightPrayer
import kotlin.coroutines.Continuation

/**
 * Shows the verse given for the chosen emotion on the night prayer's verse page: its text, and
 * its reference as the title.
 */
class VerseAvailabilityCollector(
    val binding: TitledFlexBinding,
    val fragment: ListScreen,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(prayer: Any?) {
        val verse = prayer as NightPrayer
        binding.setText(verse.verseText)
        binding.titleView.text = verse.bibleVerse
    }
}
