package app.startup

import app.bible.BibleRepository

/**
 * The repository's part of the start-up task (app/bible/models/StartupTask.kt), which hands it to
 * [BibleRepository.execute]: follows the stored Bible translation and refreshes the night prayer
 * picks ([BibleRepository.refreshBibleType]).
 */
object StartupJob : suspend () -> Unit {
    override suspend fun invoke() {
        BibleRepository.refreshBibleType()
    }
}
