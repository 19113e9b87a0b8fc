package iv.dradatia.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.bible.BibleRepository
import app.dao.ParcelCreator
import iv.dradatia.helper.BibleType
import java.time.OffsetDateTime

/**
 * The amen of one day's devotion verse: the verse (book, chapter, verses), the words the reader
 * picked, what they wrote, and the translation. Table DailyDevotionAmen.
 */
@Entity
data class DailyDevotionAmen(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long,
    @JvmField val day: Int,
    @JvmField val book: String,
    @JvmField val chapter: Int,
    @JvmField val verses: List<Int>,
    @JvmField val wordList: List<DailyAmenWord>,
    @JvmField val write: String,
    @JvmField val bibleType: BibleType,
    @JvmField val updatedAt: OffsetDateTime,
    @JvmField val createdAt: OffsetDateTime,
) : Parcelable {

    /** When the amen was said: the time it was made. */
    @JvmField
    val amenAt: OffsetDateTime = createdAt

    /** The devotion's day, under the name the amen save reads (AmenSaveAction); not a column. */
    @Ignore
    @JvmField
    val bookNumber: Int = day

    /** The devotion's day, under the name the share action reads its daily verse by (DailyVerseShareAction); not a column. */
    @Ignore
    @JvmField
    val verseRef: Int = day

    /**
     * The verse as a reference, "book chapter:verse", or "book chapter:first-last" when the devotion
     * spans several verses. Computed, so it is no column.
     */
    val bibleVerse: String
        get() {
            val first = verses.firstOrNull() ?: return "$book $chapter"
            val last = verses.last()
            return if (last == first) "$book $chapter:$first" else "$book $chapter:$first-$last"
        }

    /**
     * The words of the day's verse (its text split at spaces), numbered in verse order: the words
     * the devotion's pages and the journal card show, of which the reader picks [wordList].
     */
    val words: List<DailyAmenWord>
        get() = BibleRepository.getDailyVerse(day).verseText.split(" ").filter { it.isNotEmpty() }
            .mapIndexed { index, text -> DailyAmenWord(" ", index, text) }

    /** [wordList], under the name the journal card reads. */
    val highlightedWords: List<DailyAmenWord>
        get() = wordList

    /** [bibleVerse], under the name the devotion card binding reads. */
    fun b(): String = bibleVerse

    override fun describeContents(): Int = 0

    // Same order as ParcelCreator kind 2 reads: each list is preceded by its size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(day)
        parcel.writeString(book)
        parcel.writeInt(chapter)
        parcel.writeInt(verses.size)
        for (verse in verses) {
            parcel.writeInt(verse)
        }
        parcel.writeInt(wordList.size)
        for (word in wordList) {
            word.writeToParcel(parcel, flags)
        }
        parcel.writeString(write)
        parcel.writeString(bibleType.name)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(createdAt)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DailyDevotionAmen> = ParcelCreator(2) as Parcelable.Creator<DailyDevotionAmen>
    }
}
