package app.dao

import app.scope.AppSettings
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.helper.BibleType
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Devotion amen dao
 */
@Dao
interface DailyDevotionAmenDao {
    /**
     * Ordered newest first by createdAt, then by day for ties.
     */
    @Query("SELECT * FROM DailyDevotionAmen ORDER BY createdAt DESC, day DESC")
    suspend fun getDevotions(): List<DailyDevotionAmen>

    @Insert
    suspend fun insertAll(list: List<DailyDevotionAmen>)

    /** Replaces a row of the same id: a second Amen on the same day saves over the day's amen (AmenSaveAction). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg dailyDevotionAmen: DailyDevotionAmen)

    /**
     * Emits again whenever the table changes, filtered to the given bibleType.
     */
    @Query("SELECT * FROM DailyDevotionAmen WHERE :bibleType == bibleType ORDER BY createdAt DESC, day DESC")
    fun observeByBibleType(bibleType: BibleType): Flow<List<DailyDevotionAmen>>

    /** [observeByBibleType], under the name the today hub reads. */
    fun observe(bibleType: BibleType): Flow<List<DailyDevotionAmen>> = observeByBibleType(bibleType)

    /**
     * Both bounds are inclusive, so an amen created exactly at start or end is included.
     */
    @Query("SELECT * FROM DailyDevotionAmen WHERE :bibleType == bibleType AND :start <= createdAt AND createdAt <= :end ORDER BY createdAt DESC, day DESC")
    fun observeDevotionAmens(
        bibleType: BibleType,
        start: OffsetDateTime,
        end: OffsetDateTime
    ): Flow<List<DailyDevotionAmen>>

    // Counts by loading all rows and taking the list size.
    suspend fun countDevotions(): Int = getDevotions().size

    /**
     * Loads every row just to test emptiness, so cost grows with the table.
     */
    suspend fun isDevotionsEmpty(): Boolean = countDevotions() == 0

    companion object {
        /** The scope this DAO's saves are launched in (AmenSaveAction, CheckInCallback). */
        @JvmField
        val scope: AppSettings = AppSettings
    }
}
