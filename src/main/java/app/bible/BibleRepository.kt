package app.bible

import app.prefs.ModelBiblePrefs
import iv.dradatia.db.BibleDB
import iv.dradatia.helper.BibleType
import iv.dradatia.model.DailyVerse
import androidx.lifecycle.viewModelScope
import app.bible.ui.BibleViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import scope.AppScope

@Suppress("UNCHECKED_CAST")
object BibleRepository {

    @JvmField
    var bibleType: BibleType = ModelBiblePrefs.currentBibleType()

    /** The loaded Bible of [bibleType]: a kind 0 [UrlBuilder], which reads its assets when built. */
    @JvmField
    var cache: UrlBuilder = UrlBuilder(bibleType)

    /** [cache] under the name the translation switch (app/bible/ui/BibleTypeCoroutine.kt) sets; the readers follow it. */
    var source: UrlBuilder
        get() = cache
        set(value) {
            cache = value
            swaps.tryEmit(value)
        }

    private val swaps = MutableSharedFlow<UrlBuilder>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Moves [reader]'s position to its verse in each Bible the translation switch loads from now on: the reader's pager
     * (BookPagerUpdate) and its pages (FlowOperator kind 0) compare their book with the position's.
     */
    @JvmStatic
    fun follow(reader: BibleViewModel) {
        reader.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            swaps.collect {
                val verse = reader.verseDraft?.verse ?: return@collect
                fetchVerse(verse.chapter.number, verse.number, verse.book.name)?.let(reader::selectVerse)
            }
        }
    }

    @JvmField
    val bibleDb: BibleDB = BibleDB.instance

    @JvmStatic
    fun findBook(book: String): Book? = (cache.scheme as List<Book>).firstOrNull { it.name == book }

    /**
     * Throws when the book or chapter is not in the cache; findChapter is the null-returning form.
     */
    @JvmStatic
    fun getChapter(chapterNum: Int, book: String): Chapter = findChapter(chapterNum, book)!!

    /** [getChapter] under the name the reading plan's verse models (app/ui/VerseItemCoroutine) call. */
    @JvmStatic
    fun getVerse(chapterNum: Int, book: String): Chapter = getChapter(chapterNum, book)

    @JvmStatic
    fun findChapter(chapterNum: Int, book: String): Chapter? =
        findBook(book)?.chapters?.firstOrNull { it.number == chapterNum }

    /**
     * getValue throws when no daily verse is stored for the day.
     */
    @JvmStatic
    fun getDailyVerse(day: Int): DailyVerse = (cache.pathSegments as Map<Int, DailyVerse>).getValue(day)

    /**
     * Returns the night prayer picked for each emotion in the current cache, picking them first
     * while the map is empty.
     */
    @JvmStatic
    fun getVerseMap(): Map<*, *> {
        // The cache is read once, so a concurrent swap in refreshBibleType cannot mix two caches
        // in one call.
        val current = cache
        if ((current.fragment as Map<*, *>).isEmpty()) {
            current.refreshIfDestroyed()
        }
        return current.fragment as Map<*, *>
    }

    /** The DAO lookups Java callers reach as BibleRepository.Companion (CheckInCallback). */
    object Companion {
        @JvmStatic
        fun checkInAmenDao(): app.dao.DailyCheckInAmenDao = bibleDb.checkInAmenDao()
    }

    @JvmStatic
    fun fetchVerse(chapterNum: Int, verseNum: Int, book: String): Verse? =
        findChapter(chapterNum, book)?.verses?.firstOrNull { it.number == verseNum }

    /** Runs [job], a piece of the repository's work (the start-up task hands it app.startup.StartupJob). */
    suspend fun execute(job: suspend () -> Unit) = job()

    /**
     * Follows a changed Bible type setting and reloads the cache in the background.
     */
    suspend fun refreshBibleType() {
        val type = ModelBiblePrefs.currentBibleType()
        // A new cache is built only when the type changed; an unchanged type keeps the existing
        // cache object.
        if (bibleType != type) {
            bibleType = type
            cache = UrlBuilder(type)
        }
        // The night prayer picks are refreshed even when the type is unchanged; this runs on the IO
        // dispatcher and does not wait for completion.
        AppScope.launch(Dispatchers.IO) { cache.refreshIfDestroyed() }
    }
}
