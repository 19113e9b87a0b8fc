/*
 * Pairs an Emotion with a verse reference and its text, and parcels the Emotion as its enum name.
 * readNightPrayer restores the value with enumValueOf, so the name must match an existing
 * constant. empty uses Emotion.NONE with blank strings.
 */
package iv.dradatia.model

import app.bible.Emotion
import android.os.Parcel
import android.os.Parcelable

data class NightPrayer (
    val emotion: Emotion,
    val bibleVerse: String,
    val verseText: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The name is stored rather than the ordinal, so reordering the enum constants does
            // not change what is read back.
            emotion.name.also {
                writeString(it)
            }
            writeString(bibleVerse)
            writeString(verseText)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NightPrayer> {
            override fun createFromParcel(parcel: Parcel): NightPrayer
            = parcel.readNightPrayer()

            override fun newArray(size: Int): Array<NightPrayer?>
            = arrayOfNulls<NightPrayer?>(size)
        }

        val empty = NightPrayer(
            emotion = Emotion.NONE,
            bibleVerse = "",
            verseText = ""
        )
    }
}

fun Parcel.readNightPrayer(): NightPrayer {
    // If the name is null it falls back to "", which enumValueOf rejects with
    // IllegalArgumentException, as it does any unknown name.
    val emotionName = readString() ?: ""
    val verse = readString() ?: ""
    val text = readString() ?: ""

    return NightPrayer (
            emotion = enumValueOf(emotionName),
            bibleVerse = verse,
            verseText = text
    )
}
