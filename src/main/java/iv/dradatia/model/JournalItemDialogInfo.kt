/*
 * Carries a journal-item dialog's week position, target time and week bounds, plus the moment the
 * info was made, and passes them through a Parcel. The four OffsetDateTime values go through Java
 * serialization with writeSerializable and are cast back in readJournalItemDialogInfo, which must
 * read them in the order they were written. Equality and hashing cover infoCreatedAt too, so two
 * infos with the same target but different creation times are unequal. withTarget keeps the
 * position and week bounds but swaps in a new target and creation time.
 */
package iv.dradatia.model

import blueprint.extension.TimeUtils
import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

class JournalItemDialogInfo (
    val targetWeekPosition: Int,
    val targetCratedAt: OffsetDateTime,
    val startDayOfWeek: OffsetDateTime,
    val endDayOfWeek: OffsetDateTime,
    val infoCreatedAt: OffsetDateTime
): Parcelable {

    /**
     * Secondary constructor stamps infoCreatedAt with TimeUtils.now(), so each call yields a
     * distinct, unequal instance.
     */
    constructor(
            targetWeekPosition: Int,
            targetCratedAt: OffsetDateTime,
            startDayOfWeek: OffsetDateTime,
            endDayOfWeek: OffsetDateTime
    ): this(
            targetWeekPosition,
            targetCratedAt,
            startDayOfWeek,
            endDayOfWeek,
            TimeUtils.now()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.apply {

            // Write order is int first, then the four times; readJournalItemDialogInfo mirrors it
            // exactly.
            writeInt(targetWeekPosition)

            writeSerializable(targetCratedAt)

            writeSerializable(startDayOfWeek)

            writeSerializable(endDayOfWeek)

            writeSerializable(infoCreatedAt)
        }
    }


    /**
     * Compares all five fields, so a copy made by withTarget with a new infoCreatedAt never equals
     * its source.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JournalItemDialogInfo) return false

        if (targetWeekPosition != other.targetWeekPosition) return false
        if (targetCratedAt != other.targetCratedAt) return false
        if (startDayOfWeek != other.startDayOfWeek) return false
        if (endDayOfWeek != other.endDayOfWeek) return false
        if (infoCreatedAt != other.infoCreatedAt) return false

        return true
    }

    /**
     * Folds the same five fields with the multiplier 31, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = targetWeekPosition
        result = 31 * result + targetCratedAt.hashCode()
        result = 31 * result + startDayOfWeek.hashCode()
        result = 31 * result + endDayOfWeek.hashCode()
        result = 31 * result + infoCreatedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "JournalItemDialogInfo(" +
                "targetWeekPosition=$targetWeekPosition, " +
                "targetCratedAt=$targetCratedAt, " +
                "startDayOfWeek=$startDayOfWeek, " +
                "endDayOfWeek=$endDayOfWeek, " +
                "infoCreatedAt=$infoCreatedAt)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JournalItemDialogInfo> {

            override fun createFromParcel(parcel: Parcel): JournalItemDialogInfo {
                return parcel.readJournalItemDialogInfo()
            }

            override fun newArray(size: Int): Array<JournalItemDialogInfo?> {
                return arrayOfNulls<JournalItemDialogInfo>(size)
            }
        }

        /**
         * Stands in for "no target", with position Int.MAX_VALUE and the widest date range from
         * MIN to MAX; because it goes through the secondary constructor, its infoCreatedAt is the
         * time the companion was initialized.
         */
        val empty = JournalItemDialogInfo(
                targetWeekPosition = Int.MAX_VALUE,
                targetCratedAt = OffsetDateTime.MIN,
                startDayOfWeek = OffsetDateTime.MIN,
                endDayOfWeek = OffsetDateTime.MAX
        )

        /**
         * Declared inside the companion, so callers need that member in scope to use it as an
         * extension.
         */
        fun JournalItemDialogInfo.withTarget(
                target: OffsetDateTime,
                infoCreatedAt: OffsetDateTime
        ) = JournalItemDialogInfo(
                targetWeekPosition, target,
                startDayOfWeek, endDayOfWeek,
                infoCreatedAt
        )
    }

}

fun android.os.Parcel.readJournalItemDialogInfo(): JournalItemDialogInfo {

    val targetWeekPosition = readInt()

    // A null or differently typed value in the parcel makes this cast throw instead of yielding
    // null.
    val targetCratedAt = readSerializable() as OffsetDateTime

    val startDayOfWeek = readSerializable() as OffsetDateTime

    val endDayOfWeek = readSerializable() as OffsetDateTime

    val infoCreatedAt = readSerializable() as OffsetDateTime

    return JournalItemDialogInfo(
            targetWeekPosition, targetCratedAt,
            startDayOfWeek, endDayOfWeek,
            infoCreatedAt
    )
}
