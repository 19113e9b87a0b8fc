package iv.dradatia.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.bible.CheckInState
import app.dao.ParcelCreator
import iv.dradatia.helper.BibleType
import java.time.OffsetDateTime

/**
 * One daily check-in: the emotion (stored as its ordinal), the day, the verse given for it, what
 * the reader wrote, and the translation. Table DailyCheckInAmen.
 */
@Entity
data class DailyCheckInAmen(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long,
    @JvmField val emotion: CheckInState,
    @JvmField val day: Int,
    @JvmField val bibleVerse: String,
    @JvmField val write: String,
    @JvmField val bibleType: BibleType,
    @JvmField val updatedAt: OffsetDateTime,
    @JvmField val createdAt: OffsetDateTime,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Same order as ParcelCreator kind 1 reads; enums travel as names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(emotion.name)
        parcel.writeInt(day)
        parcel.writeString(bibleVerse)
        parcel.writeString(write)
        parcel.writeString(bibleType.name)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(createdAt)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DailyCheckInAmen> = ParcelCreator(1) as Parcelable.Creator<DailyCheckInAmen>
    }
}
