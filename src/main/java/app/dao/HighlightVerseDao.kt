package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import app.bible.Book
import app.bible.Chapter
import app.bible.Period
import app.bible.Verse
import blueprint.extension.TimeUtils
import dbutil.InsertAdapter
import dbutil.StatementAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import sqlite.SqliteDatabase

@Dao
abstract class HighlightVerseDao(@JvmField val database: SqliteDatabase) {
  /** Inserts HighlightVerse rows (HighlightWriteCallable kind 0). */
  @JvmField
  val highlightStore = InsertAdapter(database, false, 10)

  /** Deletes HighlightVerse rows by id (HighlightWriteCallable kind 1). */
  @JvmField
  val changeStore = StatementAdapter(database, 8)

  @Query("SELECT * FROM HighlightVerse WHERE book=:b AND chapter=:c ORDER BY id DESC")
  abstract fun observeBookChapterHighlights(b: Book, c: Chapter): Flow<List<HighlightVerse>>

  fun observeChapterHighlights(c: Chapter): Flow<List<HighlightVerse>> =
    observeBookChapterHighlights(c.book, c)

  /** Every highlight, newest first (the highlight list). */
  @Query("SELECT * FROM HighlightVerse ORDER BY id DESC")
  abstract suspend fun getAll(): List<HighlightVerse>

  @Query("SELECT * FROM HighlightVerse WHERE book=:b AND chapter=:c AND verse=:v ORDER BY id DESC")
  abstract suspend fun loadVerseHighlights(b: Book, c: Chapter, v: Verse): List<HighlightVerse>

  @Query("SELECT * FROM HighlightVerse WHERE book=:b AND chapter=:c AND verse=:v AND highlight=:h ORDER BY id DESC")
  abstract suspend fun loadMatchingHighlights(b: Book, c: Chapter, v: Verse, h: Period): List<HighlightVerse>

  /**
   * True when at least one row for this verse carries exactly this highlight; duplicates still
   * count once.
   */
  suspend fun hasHighlight(v: Verse, h: Period): Boolean =
    loadMatchingHighlights(v.book, v.chapter, v, h).isNotEmpty()

  open suspend fun saveHighlight(v: Verse, h: Period) {
    // Existing highlights of the verse are always cleared; choosing the same highlight again only removes it.
    val vhs = loadVerseHighlights(v.book, v.chapter, v)
    // Skips the delete call when the verse has no highlights.
    if (vhs.isNotEmpty()) {
      deleteAll(vhs)
    }

    // Tested against the rows loaded before the delete, so choosing the current highlight again
    // toggles it off.
    if (vhs.any { it.highlight == h }) {
      return
    }

    // An id of 0 lets Room generate the key for a new row.
    insertAll(
      HighlightVerse(
        0L,
        v.book.id,
        v.chapter.number,
        v.number,
        h,
        TimeUtils.now()
      )
    )
  }

  @Insert
  abstract suspend fun insertAll(vararg entities: HighlightVerse)

  @Delete
  abstract suspend fun deleteAll(entities: List<HighlightVerse>)

  companion object {
    /**
     * [saveHighlight] of [dao] in the form Java calls it with its frame (HighlightDaoContinuation):
     * returns COROUTINE_SUSPENDED when it suspends, and [completion] then gets the end of the call.
     */
    @JvmStatic
    fun saveHighlight(dao: HighlightVerseDao, v: Verse, h: Period, completion: Continuation<Unit>): Any? =
      suspend { dao.saveHighlight(v, h) }.startCoroutineUninterceptedOrReturn(completion)
  }
}
