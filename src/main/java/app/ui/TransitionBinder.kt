package app.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding2.AbstractToggleBinding2
import app.ui.binding2.FlexTextBindingBase
import iv.dradatia.R

/**
 * The view binder of [TransitionFragment] (the devotion's tap-the-words screen); [kind] 2 binds
 * fragment_today_devotion_tap: one word chip (layout_today_tap_word) per word of the day's
 * devotion in the flex layout, each kept in the fragment's cache by word, and the verse as title.
 */
class TransitionBinder(
    private val kind: Int,
    private val fragment: TransitionFragment,
) : (ViewDataBinding) -> Unit {

    override fun invoke(binding: ViewDataBinding) {
        when (kind) {
            2 -> bindWords(binding as FlexTextBindingBase)
            else -> throw IllegalArgumentException("No view binder of kind $kind")
        }
    }

    private fun bindWords(binding: FlexTextBindingBase) {
        val viewModel = fragment.devotionViewModel()
        val container = binding.flexLayout
        // A new view starts from an empty row of chips, so a recreated view holds no stale toggles.
        container.removeAllViews()
        fragment.cache.clear()
        for (word in viewModel.dailyDevotionAmen?.wordList.orEmpty()) {
            val toggle = DataBindingUtil.inflate<AbstractToggleBinding2>(
                fragment.layoutInflater, R.layout.layout_today_tap_word, container, true,
            )
            toggle.setSelectedState(true)
            toggle.setTitle(word.text)
            // Tapping a word marks it; tapping it again clears the mark.
            toggle.setClickListener { toggle.setChecked(!toggle.checked) }
            fragment.cache[word] = toggle
        }
        viewModel.dailyVerse?.let { binding.setTitle(it.bibleVerse) }
    }
}
