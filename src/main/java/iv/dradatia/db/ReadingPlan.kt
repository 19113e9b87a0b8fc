package iv.dradatia.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.dao.ParcelCreator
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A plan to read one book, chaptersOfDay chapters a day, from startedAt. progress counts the days
 * read so far; each reschedule keeps a ReadingRescheduledPlan so the plan starts counting again
 * from that date. Table ReadingPlan (rescheduledPlans stored as a JSON array); the current plan
 * also lives in the user preferences as JSON.
 */
@Entity
@Serializable
data class ReadingPlan(
    @PrimaryKey
    @Contextual
    @JvmField val startedAt: OffsetDateTime,
    @JvmField val book: String,
    @JvmField val chapters: Int,
    @JvmField val chaptersOfDay: Int,
    @JvmField val rescheduledPlans: List<ReadingRescheduledPlan>,
    @Contextual
    @JvmField val endedAt: OffsetDateTime,
    @Contextual
    @JvmField val createdAt: OffsetDateTime,
    @JvmField val progress: Int,
) : Parcelable {

    /** Days the plan takes: the book's chapters split into days, the last day possibly shorter. */
    val totalDays: Int
        get() = if (chaptersOfDay <= 0) 0 else (chapters + chaptersOfDay - 1) / chaptersOfDay

    /** [totalDays], as the plan list's progress animation reads it. */
    fun total(): Int = totalDays

    val completedDays: Int
        get() = progress

    /**
     * Days that should have been read by today, today included, never more than totalDays. After a
     * reschedule the count restarts from the progress read at that time.
     */
    val elapsedDays: Int
        get() {
            val today = LocalDate.now()
            val last = rescheduledPlans.lastOrNull()
            val elapsed = if (last == null) {
                ChronoUnit.DAYS.between(startedAt.toLocalDate(), today) + 1
            } else {
                last.progress + ChronoUnit.DAYS.between(last.rescheduledAt.toLocalDate(), today) + 1
            }
            return elapsed.coerceIn(0L, totalDays.toLong()).toInt()
        }

    /** The day of the plan that today stands for, from 1 to totalDays. */
    val currentDay: Int
        get() = elapsedDays.coerceIn(1, totalDays.coerceAtLeast(1))

    val isCompleted: Boolean
        get() = progress >= totalDays

    /** First chapter of the next day to read. */
    fun startChapter(): Int = progress * chaptersOfDay + 1

    /** Last chapter of the next day to read; the last day ends at the book's last chapter. */
    fun endChapter(): Int = minOf((progress + 1) * chaptersOfDay, chapters)

    /** [startChapter] under the name the plan item binding reads. */
    fun getRangeStart(): Int = startChapter()

    /** [endChapter] under the name the plan item binding reads. */
    fun getRangeEnd(): Int = endChapter()

    /** The day being read, the one after the [progress] days read: finishing it makes it the progress. */
    val lastDay: Int
        get() = progress + 1

    /** A plan was chosen ([EMPTY] is none): a finished day saves it to the ReadingPlan table. */
    val isActive: Boolean
        get() = this != EMPTY

    /** First chapter of the last day read (day [progress]), whose chapters a finished day marks read. */
    fun getFirstId(): Int = (progress - 1) * chaptersOfDay + 1

    /** Last chapter of the last day read; the last day ends at the book's last chapter. */
    fun getLastId(): Int = minOf(progress * chaptersOfDay, chapters)

    /** [startedAt] under the name the plan list binding reads. */
    fun getStartDate(): OffsetDateTime = startedAt

    override fun describeContents(): Int = 0

    // Same order as ParcelCreator kind 4 reads: the rescheduled plans, preceded by their count,
    // come before endedAt, createdAt and progress.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startedAt)
        parcel.writeString(book)
        parcel.writeInt(chapters)
        parcel.writeInt(chaptersOfDay)
        parcel.writeInt(rescheduledPlans.size)
        for (plan in rescheduledPlans) {
            plan.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(endedAt)
        parcel.writeSerializable(createdAt)
        parcel.writeInt(progress)
    }

    companion object {
        private val epoch: OffsetDateTime = Instant.EPOCH.atOffset(ZoneOffset.UTC)

        /** No plan: what the preference holds when the reader has not started one. */
        @JvmField
        val EMPTY = ReadingPlan(epoch, "", 0, 0, emptyList(), epoch, epoch, 0)

        /** The plan the reading-plan preference starts with: no plan ([EMPTY]). */
        @JvmField
        val defaultPlan: ReadingPlan = EMPTY

        /**
         * [copy] as a finished day calls it (app/ui/ReadingPlanChangeListener): with [mask] 127 only
         * [progress] is given, and the other properties stay.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyDefault(plan: ReadingPlan, startedAt: OffsetDateTime?, book: String?, progress: Int, mask: Int): ReadingPlan =
            plan.copy(progress = progress)

        /** When progress was last recorded, so the list can animate a step made just now. */
        @JvmField
        var lastProgressAt: OffsetDateTime = epoch

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReadingPlan> = ParcelCreator(4) as Parcelable.Creator<ReadingPlan>
    }
}
