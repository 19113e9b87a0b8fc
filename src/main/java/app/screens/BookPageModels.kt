package app.screens

import android.view.View
import app.bible.BibleRepository
import app.bible.Book
import app.bible.models.BibleBookChooseHeaderModel
import app.bible.models.BibleBookChooseItemModel
import com.airbnb.epoxy.ModelCollector
import iv.dradatia.R
import kotlin.coroutines.Continuation

/**
 * Builds the book page's list from the chooser's selection (the only bound value): the Old
 * Testament's books under the first header, the New Testament's under the second. The book picked
 * (or, before any pick, the book being read) is marked; a tap picks a book.
 * [continuation] is unused: the binder passes null.
 */
class BookPageModels(
    private val fragment: BookPageFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (ModelCollector, List<Any?>) -> Unit {

    override suspend fun invoke(collector: ModelCollector, values: List<Any?>) {
        val viewModel = fragment.chooseViewModel
        val marked = (values[0] as Book?) ?: viewModel.current?.book
        val books = BibleRepository.cache.books
        addHeader(collector, R.string.string_7f14005c)
        for (book in books.take(OLD_TESTAMENT_BOOKS)) {
            addBook(collector, book, book == marked) { viewModel.selection.value = book }
        }
        addHeader(collector, R.string.string_7f14004e)
        for (book in books.drop(OLD_TESTAMENT_BOOKS)) {
            addBook(collector, book, book == marked) { viewModel.selection.value = book }
        }
    }

    companion object {
        /** Genesis to Malachi; the books after them are the New Testament's. */
        const val OLD_TESTAMENT_BOOKS = 39

        /** The list position of [book]: its index plus the headers before it. */
        fun positionOf(book: Book): Int {
            val index = BibleRepository.cache.books.indexOf(book)
            return if (index < OLD_TESTAMENT_BOOKS) index + 1 else index + 2
        }

        fun addHeader(collector: ModelCollector, title: Int) {
            val header = BibleBookChooseHeaderModel()
            header.id("header_$title")
            header.textSrc = title
            collector.add(header)
        }

        fun addBook(collector: ModelCollector, book: Book, selected: Boolean, onClick: () -> Unit) {
            val item = BibleBookChooseItemModel()
            item.id("book_" + book.name)
            item.content = book.name
            item.selected = selected
            item.onClick = View.OnClickListener { onClick() }
            collector.add(item)
        }
    }
}
