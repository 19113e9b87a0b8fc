package app.bible

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import java.util.concurrent.ConcurrentHashMap

/**
 * One verse: its text, its position [index] in the chapter (from 0), its number and whether it is the
 * chapter's first or last. [book] and [chapter] are set once the chapter and book are built.
 */
class Verse(
    @JvmField val text: String,
    @JvmField val index: Int,
    @JvmField val number: Int,
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
) {
    /** The verse's key in a chapter's lists and maps: its [index], from 0. */
    @JvmField
    val id: Int = index

    lateinit var book: Book

    lateinit var chapter: Chapter

    /** [book], as the Java callers read it. */
    fun book(): Book = book

    /** [chapter], as the Java callers read it. */
    fun chapter(): Chapter = chapter

    /** "Book chapter:verse", for example "John 3:16". */
    fun reference(): String = "${chapter.book.name} ${chapter.number}:$number"

    /** The verse as shown in the reader: a small raised number, then the text, on [highlight]'s colour. */
    fun toSpanned(context: Context, highlight: Period?): SpannedString {
        val builder = SpannableStringBuilder()
        val numberText = number.toString()
        builder.append(numberText)
        builder.setSpan(numberRaise, 0, numberText.length, 0)
        builder.setSpan(numberSize, 0, numberText.length, 0)
        builder.append(' ')
        val start = builder.length
        builder.append(text)
        if (highlight != null && highlight != Period.NONE) {
            val color = highlight.colorFor(context)
            builder.setSpan(highlightSpans.getOrPut(color) { BackgroundColorSpan(color) }, start, builder.length, 0)
        }
        return SpannedString(builder)
    }

    override fun toString(): String = reference()

    private companion object {
        // Every verse shares its spans (SpannedString compares spans with equals), so a verse spanned again equals
        // the last one: a chapter's rebuilt list then rebinds only the rows that changed, and does not stop a scroll
        // under way to the reader's verse.
        val numberRaise = SuperscriptSpan()
        val numberSize = RelativeSizeSpan(0.7f)
        val highlightSpans = ConcurrentHashMap<Int, BackgroundColorSpan>()
    }
}
