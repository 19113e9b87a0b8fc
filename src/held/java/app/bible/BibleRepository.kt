package app.bible

import blueprint.extension.ioDispatcher
import blueprint.extension.launchOn
import iv.dradatia.db.BibleDB
import iv.dradatia.helper.BibleType
import iv.dradatia.model.DailyVerse
import scope.AppScope
import settings.BiblePrefs

object BibleRepository {

    @JvmField
    var bibleType: BibleType = BiblePrefs.currentBibleType()

    @JvmField
    var cache: BibleCache = BibleCache(bibleType)

    @JvmField
    val bibleDb: BibleDB = BibleDB.instance

    @JvmStatic
    fun findBook(book: String): Book? = cache.books.firstOrNull { it.name == book }

    /**
     * Throws when the book or chapter is not in the cache; findChapter is the null-returning form.
     */
    @JvmStatic
    fun getChapter(chapterNum: Int, book: String): Chapter = findChapter(chapterNum, book)!!

    @JvmStatic
    fun findChapter(chapterNum: Int, book: String): Chapter? =
        findBook(book)?.chapters?.firstOrNull { it.number == chapterNum }

    /**
     * getValue throws when no daily verse is stored for the day.
     */
    @JvmStatic
    fun getDailyVerse(day: Int): DailyVerse = cache.dailyVerses.getValue(day)

    /**
     * Returns the verse map of the current cache, loading the cache first while the map is empty.
     */
    @JvmStatic
    fun getVerseMap(): Map<*, *> {
        // The cache is read once, so a concurrent swap in refreshBibleType cannot mix two caches
        // in one call.
        val current = cache
        if (current.verseMap.isEmpty()) {
            current.load()
        }
        return current.verseMap
    }

    @JvmStatic
    fun fetchVerse(chapterNum: Int, verseNum: Int, book: String): Verse? =
        findChapter(chapterNum, book)?.verses?.firstOrNull { it.number == verseNum }

    /**
     * Follows a changed Bible type setting and reloads the cache in the background.
     */
    suspend fun refreshBibleType() {
        val type = BiblePrefs.currentBibleType()
        // A new cache is built only when the type changed; an unchanged type keeps the existing
        // cache object.
        if (bibleType != type) {
            bibleType = type
            cache = BibleCache(type)
        }
        // The load is launched even when the type is unchanged, so the current cache is always
        // reloaded; it runs on the IO dispatcher and does not wait for completion.
        launchOn(AppScope, ioDispatcher()) { cache.load() }
    }
}
