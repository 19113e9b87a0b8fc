package app.bible

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan

/** One verse: its chapter, its number in the chapter and its text. */
class Verse(@JvmField val chapter: Chapter, @JvmField val number: Int, @JvmField val text: String) {
    val book: Book
        get() = chapter.book

    /** "Book chapter:verse", for example "John 3:16". */
    fun reference(): String = "${chapter.book.name} ${chapter.number}:$number"

    /** The verse as shown in the reader: a small raised number, then the text, on [highlight]'s colour. */
    fun toSpanned(context: Context, highlight: Period?): SpannedString {
        val builder = SpannableStringBuilder()
        val numberText = number.toString()
        builder.append(numberText)
        builder.setSpan(SuperscriptSpan(), 0, numberText.length, 0)
        builder.setSpan(RelativeSizeSpan(0.7f), 0, numberText.length, 0)
        builder.append(' ')
        val start = builder.length
        builder.append(text)
        if (highlight != null && highlight != Period.NONE) {
            builder.setSpan(BackgroundColorSpan(highlight.colorFor(context)), start, builder.length, 0)
        }
        return SpannedString(builder)
    }

    override fun toString(): String = reference()
}
