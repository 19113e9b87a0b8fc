package app.dao

import app.scope.AppSettings
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.helper.BibleType
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface DailyPrayerDao {
  /**
   * Newest first, because createdAt is sorted descending; rows sharing a createdAt come back in no
   * fixed order.
   */
  @Query("SELECT * FROM DailyPrayerAmen ORDER BY createdAt DESC")
  suspend fun loadAllPrayers(): List<DailyPrayerAmen>

  // Counts the loaded rows rather than using a COUNT query.
  suspend fun countPrayers(): Int = loadAllPrayers().size

  /**
   * True only when the table has no rows of any BibleType.
   */
  suspend fun hasNoPrayers() = countPrayers() == 0

  @Query("SELECT * FROM DailyPrayerAmen WHERE :bibleType == bibleType ORDER BY createdAt DESC")
  fun observePrayersByType(bibleType: BibleType): Flow<List<DailyPrayerAmen>>

  /** [observePrayersByType], under the name the today hub reads. */
  fun observe(bibleType: BibleType): Flow<List<DailyPrayerAmen>> = observePrayersByType(bibleType)

  /**
   * Both bounds are inclusive, so a prayer created exactly at start or end is included.
   */
  @Query("SELECT * FROM DailyPrayerAmen WHERE :bibleType == bibleType AND :start <= createdAt AND createdAt <= :end ORDER BY createdAt DESC")
  fun observePrayersBetween(
    bibleType: BibleType,
    start: OffsetDateTime,
    end: OffsetDateTime
  ): Flow<List<DailyPrayerAmen>>

  /** Replaces a row of the same id: a second Amen on the same night saves over that prayer (AmenSaveAction). */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertAll(vararg amens: DailyPrayerAmen)

  @Delete
  suspend fun deleteAll(amens: List<DailyPrayerAmen>)

  companion object {
    /** The scope this DAO's saves are launched in (AmenSaveAction, CheckInCallback). */
    @JvmField
    val scope: AppSettings = AppSettings
  }
}
