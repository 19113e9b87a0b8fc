/*
 * Supplies one value for a VersesFragment, chosen by kind: the book or chapter argument, the book
 * or chapter looked up in BibleRepository from the fragment's current values, or a flow tied to
 * the view lifecycle.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import app.bible.BibleRepository
import blueprint.extension.flowWithLifecycle

class ArgumentSupplier(
    @field:JvmField val fragment: VersesFragment,
    @field:JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (fragment.requireArguments().get("BOOK_KEY") as String)
        1 -> (fragment.requireArguments().get("CHAPTER_KEY") as Int)
        // Throws a NullPointerException when no book matches the fragment's current book value.
        2 -> BibleRepository.findBook(fragment.book.value as String)!!
        3 -> {
            val book = fragment.book.value as String
            BibleRepository.getChapter(fragment.chapterNumber.value, book)
        }
        else -> fragment.viewLifecycleOwner.flowWithLifecycle(Lifecycle.State.RESUMED)
    }
}
