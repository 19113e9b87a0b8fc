package app.settings

import androidx.databinding.DataBindingUtil
import app.dialog.SheetDialog
import app.ui.binding2.AbstractToggleBinding2
import app.ui.binding2.FlexboxBaseBinding
import binding.BindingRef
import iv.dradatia.R
import kotlin.coroutines.Continuation

/**
 * The build step of the word-list sheet (dialog_word_list) that [DialogClickListener] opens, run
 * with the shown sheet and its content binding; [kind] is 1 when opened from the listener's mode 0
 * and 0 otherwise. It lists the words of [text] (the verse the sheet was opened on), one tap-word
 * item each, split on single spaces as the night prayer's words are. It completes at once.
 */
class WordListConverter(
    arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
    private val text: String,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(dialog: Any?, binding: Any?, continuation: Any?): Any? {
        dialog as SheetDialog
        val words = (binding as BindingRef) as FlexboxBaseBinding
        for (word in text.split(" ")) {
            (DataBindingUtil.inflate<BindingRef>(dialog.activity.layoutInflater, R.layout.layout_today_tap_word, words.flexLayout, true) as AbstractToggleBinding2).setTitle(word)
        }
        return Unit
    }
}
