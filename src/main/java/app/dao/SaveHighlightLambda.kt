/*
 * Keeps a DAO, verse and highlight so that invoke later calls saveHighlight with them.
 */
package app.dao

import app.bible.Period
import app.bible.Verse

class SaveHighlightLambda(
  val dao: HighlightVerseDao,
  val verse: Verse,
  val highlight: Period
) {
  suspend fun invoke() = dao.saveHighlight(verse, highlight)
}
