package app.screens

import app.bible.Book
import app.bible.BibleRepository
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
            binding.recycler.scrollToPosition(positionOf(selection))
        }
    }

    companion object {
        /**
         * The book list's position of [book] (app/ui/ChapterMenuTask): its index plus the headers
         * before it, one before the Old Testament's books and one more before the New Testament's.
         */
        fun positionOf(book: Book): Int {
            val index = BibleRepository.cache.books.indexOf(book)
            val oldTestament = (BibleRepository.cache.primaryBooks as Lazy<*>).value as List<*>
            return if (index < oldTestament.size) index + 1 else index + 2
        }
    }
}
