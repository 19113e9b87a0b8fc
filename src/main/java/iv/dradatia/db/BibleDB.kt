package iv.dradatia.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.dao.AmenConverters
import app.dao.ChapterInsertFlow
import app.dao.DailyCheckInAmenDao
import app.dao.DailyDevotionAmenDao
import app.dao.DailyPrayerDao
import app.dao.HighlightVerse
import app.dao.HighlightVerseDao
import app.dao.MarkAsRead
import app.dao.ReadingPlanInsertFlow
import app.dao.SearchResult
import app.dao.SearchResultInsertFlow
import app.network.LazyProvider
import converters.BibleVerseParser
import converters.DateTimeConverter
import sqlite.SqliteDatabase

/**
 * The app's Room database, file Bible.db, schema version 10. Built once, on first use, by
 * LazyProvider kind 19 with the migrations of app.database.Migrations; BibleDB_Impl holds the
 * schema and builds each DAO on first use.
 */
@Database(
    entities = [
        DailyDevotionAmen::class,
        DailyPrayerAmen::class,
        DailyCheckInAmen::class,
        HighlightVerse::class,
        MarkAsRead::class,
        SearchResult::class,
        ReadingPlan::class,
    ],
    version = 10,
    exportSchema = false,
)
@TypeConverters(DateTimeConverter::class, BibleVerseParser::class, AmenConverters::class)
abstract class BibleDB : SqliteDatabase() {
    abstract fun devotionAmenDao(): DailyDevotionAmenDao

    abstract fun checkInAmenDao(): DailyCheckInAmenDao

    abstract fun prayerAmenDao(): DailyPrayerDao

    abstract fun highlightVerseDao(): HighlightVerseDao

    abstract fun markAsReadDao(): ChapterInsertFlow

    abstract fun searchDao(): SearchResultInsertFlow

    abstract fun readingPlanDao(): ReadingPlanInsertFlow

    /** [readingPlanDao] under the name a finished plan day (app/ui/ReadingPlanChangeListener) calls. */
    fun readingPlanInsertFlow(): ReadingPlanInsertFlow = readingPlanDao()

    /** The devotion Amens' table, under the name the today hub reads. */
    fun devotionDao(): DailyDevotionAmenDao = devotionAmenDao()

    /** The night prayer Amens' table, under the name the today hub reads. */
    fun dailyPrayerDao(): DailyPrayerDao = prayerAmenDao()

    /** [prayerAmenDao] under the name the amen save reads (AmenSaveAction). */
    fun dailyPrayerAmenDao(): DailyPrayerDao = prayerAmenDao()

    /** [devotionAmenDao] under the name the amen save reads (AmenSaveAction). */
    fun dailyDevotionAmenDao(): DailyDevotionAmenDao = devotionAmenDao()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val lazyInstance: Lazy<BibleDB> = lazy(LazyProvider(19) as () -> BibleDB)

        val instance: BibleDB
            get() = lazyInstance.value
    }
}
