package app.screens

import app.bible.Book
import app.ui.binding2.PagerBinding
import kotlin.coroutines.Continuation

/**
 * Turns the chooser's pager to the chapter page once a book is picked, and to the book page when
 * the pick is cleared. [continuation] is unused: the binder passes null.
 */
class BookChooseUpdate(
    private val binding: PagerBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Book?) -> Unit {

    override suspend fun invoke(selection: Book?) {
        binding.pager.currentItem = if (selection != null) 1 else 0
    }
}
