package app.viewmodels

import app.bible.BibleRepository
import iv.dradatia.ui.DradaTiaActivity
import kotlin.coroutines.Continuation

/** Follows the chosen Bible translation: each value reloads the Bible text for it. */
class MainConfigCollect(
    val activity: DradaTiaActivity,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(bibleType: Any?) {
        BibleRepository.refreshBibleType()
    }
}
