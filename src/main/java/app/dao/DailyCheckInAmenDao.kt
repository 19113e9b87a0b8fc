package app.dao

import app.scope.AppSettings
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iv.dradatia.db.DailyCheckInAmen

/**
 * Check-in dao
 */
@Dao
interface DailyCheckInAmenDao {
    /**
     * Newest first; rows with equal createdAt fall back to the later day first.
     */
    @Query("SELECT * FROM DailyCheckInAmen ORDER BY createdAt DESC, day DESC")
    suspend fun getCheckIns(): List<DailyCheckInAmen>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg checkIn: DailyCheckInAmen)

    // Counts by loading all rows and taking the list size.
    suspend fun countCheckIns(): Int = getCheckIns().size

    companion object {
        /** The scope this DAO's saves are launched in (AmenSaveAction, CheckInCallback). */
        @JvmField
        val scope: AppSettings = AppSettings
    }
}
