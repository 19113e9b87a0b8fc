/*
 * Runs saveHighlight inside withTransaction on the DAO's database, so its delete and insert commit
 * as one unit.
 */
package app.dao

import androidx.room.withTransaction
import app.bible.Period
import app.bible.Verse

class SaveHighlightTransactionLambda(
  val dao: HighlightVerseDao,
  val verse: Verse,
  val highlight: Period) {
  suspend fun invoke() {
    dao.database.withTransaction {
      dao.saveHighlight(verse, highlight)
    }
  }
}
