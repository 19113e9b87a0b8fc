package iv.dradatia.db

import android.os.Parcel
import android.os.Parcelable
import app.dao.ParcelCreator
import kotlinx.serialization.Serializable

/**
 * One word of a devotion verse or prayer, kept in DailyDevotionAmen.wordList (stored as a JSON
 * array) and shown as a chip.
 */
@Serializable
data class DailyAmenWord(
    @JvmField val separator: String,
    @JvmField val index: Int,
    @JvmField val text: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Same order as ParcelCreator kind 0 reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(separator)
        parcel.writeInt(index)
        parcel.writeString(text)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DailyAmenWord> = ParcelCreator(0) as Parcelable.Creator<DailyAmenWord>
    }
}
