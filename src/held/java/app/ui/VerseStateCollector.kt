package app.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bible.ui.DevotionViewModel
import app.ui.binding2.CheckedTextBinding
import app.ui.binding2.TagsBaseBinding
import iv.dradatia.db.DailyAmenWord
import kotlin.coroutines.Continuation

/**
 * Lays out the day's verse word by word on the devotion's Amen page, each word highlighted when the
 * reader chose it (the view model's words, matched by their place in the verse).
 */
class VerseStateCollector(
    val binding: TagsBaseBinding,
    val viewModel: DevotionViewModel,
    val fragment: AmenListFragment,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        val layout = binding.tagLayout
        // Old chips are cleared first; without this, each emission would add a duplicate set.
        layout.removeAllViews()
        val chosen = viewModel.verseItems.map { (it as DailyAmenWord).index }.toSet()
        val inflater = LayoutInflater.from(layout.context)
        viewModel.dailyVerse.verseText.split(" ").forEachIndexed { index, word ->
            val chip = DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131558586, layout, true) as CheckedTextBinding
            chip.setHighlighted(index in chosen)
            chip.setText(word)
        }
    }
}
