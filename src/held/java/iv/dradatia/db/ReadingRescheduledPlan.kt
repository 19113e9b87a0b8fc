package iv.dradatia.db

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ReadingRescheduledPlan(
    @Contextual
    val rescheduledAt: OffsetDateTime, // 당시 본래의 날짜

    val properProgress: Int, // 당시 본래의 진행도
    val progress: Int, // 당시 읽었던 진행도
) : Parcelable {
}
