package iv.dradatia.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.bible.Emotion
import app.dao.ParcelCreator
import iv.dradatia.helper.BibleType
import java.time.OffsetDateTime

/**
 * The amen of one night prayer: the emotion chosen, the verse given for it, what the reader wrote,
 * and the translation. Table DailyPrayerAmen.
 */
@Entity
data class DailyPrayerAmen(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long,
    @JvmField val emotion: Emotion,
    @JvmField val bibleVerse: String,
    @JvmField val write: String,
    @JvmField val bibleType: BibleType,
    @JvmField val updatedAt: OffsetDateTime,
    @JvmField val createdAt: OffsetDateTime,
) : Parcelable {

    /** When the amen was said: the time it was made. */
    @JvmField
    val amenAt: OffsetDateTime = createdAt

    override fun describeContents(): Int = 0

    // Same order as ParcelCreator kind 3 reads; enums travel as names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(emotion.name)
        parcel.writeString(bibleVerse)
        parcel.writeString(write)
        parcel.writeString(bibleType.name)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(createdAt)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DailyPrayerAmen> = ParcelCreator(3) as Parcelable.Creator<DailyPrayerAmen>
    }
}
