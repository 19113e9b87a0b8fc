package app.screens

import app.ui.HabitListFragment
import app.ui.binding2.LoadingBinding
import kotlin.coroutines.Continuation

/** Marks the chosen emotion's row on the check-in's emotion page as selected, and every other row not. */
class ChoiceUpdate(
    val page: HabitListFragment,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(chosen: Any?) {
        for ((category, item) in page.cache) {
            (item as LoadingBinding).root.isSelected = category == chosen
        }
    }
}
