/*
 * Holds one day's verse record, which can be decoded from JSON through kotlinx.serialization,
 * where the key "index" fills day, and passed between Android components as a Parcelable.
 * writeToParcel and Parcel.readDailyVerse must keep the same fields in the same order. A null
 * string read back becomes a fixed placeholder, never null.
 */
package iv.dradatia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.os.Parcel
import android.os.Parcelable

@Serializable
data class DailyVerse (
    val date: String,
    @SerialName("index")
    val day: Int,
    val bibleVerse: String,
    val bibleName: String,
    val chapterIndex: Int,
    val verseIndex: String,
    val verseIndices: List<Int>,
    val verseStartIndex: Int,
    val verseEndIndex: Int,
    val verseText: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<DailyVerse> {
            override fun createFromParcel(parcel: Parcel): DailyVerse
            = parcel.readDailyVerse()

            override fun newArray(size: Int): Array<DailyVerse?>
            = arrayOfNulls<DailyVerse?>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.apply {
            writeString(date)
            writeInt(day)
            writeString(bibleVerse)
            writeString(bibleName)
            writeInt(chapterIndex)
            writeString(verseIndex)
            // The list length goes before its elements so the reader knows how many ints to take;
            // for example, [3, 4, 5] writes 3, 3, 4, 5.
            verseIndices.size.also {
                writeInt(it)
                verseIndices.forEach {
                    writeInt(it)
                }
            }

            verseStartIndex.also {
                writeInt(it)
            }

            verseEndIndex.also {
                writeInt(it)
            }

            writeString(verseText)
        }
    }
}
/**
 * Reads the fields in exactly the order writeToParcel writes them; one mismatch would shift every
 * later value into the wrong field.
 */
fun Parcel.readDailyVerse(): DailyVerse {
    val date = readString() ?: "date"
    val day = readInt()
    val bibleVerse = readString() ?: "bibleVerse"
    val bibleName = readString() ?: "bibleName"
    val bibleIndex = readInt()
    // verseIndex and verseText fall back to empty strings, while the earlier strings fall back to
    // their own field names.
    val verseIndex = readString() ?: ""
    val verseListSize = readInt()
    val verseList = arrayListOf<Int>().apply {
        repeat(verseListSize) {
            readInt().also { add(it) }
        }
    }
    val startIndex = readInt()
    val endIndex = readInt()

    val verseText = readString() ?: ""

    return DailyVerse(
            date, day, bibleVerse, bibleName, bibleIndex,
            verseIndex, verseList, startIndex, endIndex, verseText
    )
}
