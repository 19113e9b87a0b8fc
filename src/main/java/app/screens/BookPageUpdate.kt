package app.screens

import app.bible.Book
import app.ui.binding2.ListItemBinding
import kotlin.coroutines.Continuation

/**
 * Keeps the book page's list at the picked book, so that going back from its chapters shows it.
 * [continuation] is unused: the binder passes null.
 */
class BookPageUpdate(
    private val binding: ListItemBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Book?) -> Unit {

    override suspend fun invoke(selection: Book?) {
        if (selection != null) {
            binding.recycler.scrollToPosition(BookPageModels.positionOf(selection))
        }
    }
}
