/*
 * Packs a verse reference, its text and an image type into navigation directions for the
 * act_tab_save_image action, so a NavController can open that destination with these three values
 * as its arguments.
 */
package app.bible.models

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import iv.dradatia.R
import iv.dradatia.event.VerseImageType
import java.io.Serializable

data class ShareImageArgs(
    val bibleVerse: String,
    val verseText: String,
    val verseImageType: VerseImageType,
) : NavDirections {
    override val actionId: Int
        get() = R.id.act_tab_save_image

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and each key is the same as its property name.
            return Bundle().apply {
                putString("bibleVerse", this@ShareImageArgs.bibleVerse)
                putString("verseText", this@ShareImageArgs.verseText)
                with(this@ShareImageArgs.verseImageType) {
                    // The branch depends only on the declared type, not on the value. Parcelable
                    // wins when both apply, an enum lands in the Serializable branch, and a type
                    // that is neither makes every read of arguments throw.
                    when {

                        Parcelable::class.java.isAssignableFrom(VerseImageType::class.java) ->
                            putParcelable("verseImageType", this as Parcelable)

                        Serializable::class.java.isAssignableFrom(VerseImageType::class.java) ->
                            putSerializable("verseImageType", this as Serializable)

                        else ->
                            throw UnsupportedOperationException(VerseImageType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum.")
                    }
                }
            }
        }

    override fun toString(): String =
        "ActionGlobalShareImage(bibleVerse=$bibleVerse, verseText=$verseText, verseImageType=$verseImageType)"
}
