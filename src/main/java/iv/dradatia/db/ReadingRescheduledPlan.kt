/*
 * Holds one rescheduled reading record: the original date, the original progress and the progress
 * actually read. It serializes through kotlinx.serialization, with the date going through a
 * contextual serializer, and it can also travel in a Parcel.
 */
package iv.dradatia.db

import android.os.Parcel
import android.os.Parcelable
import app.dao.ParcelCreator
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ReadingRescheduledPlan(
    @Contextual
    val rescheduledAt: OffsetDateTime, // 당시 본래의 날짜

    val properProgress: Int, // 당시 본래의 진행도
    val progress: Int, // 당시 읽었던 진행도
) : Parcelable {

    override fun describeContents(): Int = 0

    // Same order as ParcelCreator's default kind reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three fields are written in a fixed order, and CREATOR reads them back through
        // ParcelCreator(5), so any change here must keep that reader in step.
        parcel.writeSerializable(rescheduledAt)
        parcel.writeInt(properProgress)
        parcel.writeInt(progress)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReadingRescheduledPlan> = ParcelCreator(5) as Parcelable.Creator<ReadingRescheduledPlan>
    }
}
