package app.main

import androidx.navigation.NavDirections
import app.ui.binding2.BottomNavBinding
import iv.dradatia.ui.DradaTiaActivity
import kotlin.coroutines.Continuation

/** Carries out a session event on the main screen: navigates to the destination it names. */
class MainEventsUpdate(
    val completion: Continuation<*>?,
    val activity: DradaTiaActivity,
    val binding: BottomNavBinding,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (event) {
            is NavDirections -> activity.getNavController().navigate(event)
            is Int -> activity.getNavController().navigate(event)
        }
    }
}
