package app.settings

import app.dialog.SheetDialog
import binding.BindingRef
import kotlin.coroutines.Continuation

/**
 * The build step of the word-list sheet (dialog_word_list) that [DialogClickListener] opens, run
 * with the shown sheet and its content binding; [kind] is 1 when opened from the listener's mode 0
 * and 0 otherwise. The callers hand it no words: the sheet shows its layout as it is, and nothing is
 * bound into it here. It completes at once.
 */
class WordListConverter(
    arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(dialog: Any?, binding: Any?, continuation: Any?): Any? {
        dialog as SheetDialog
        binding as BindingRef?
        return Unit
    }
}
