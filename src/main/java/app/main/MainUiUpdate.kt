package app.main

import android.view.View
import anim.HeaderState
import app.ui.binding2.BottomNavBinding
import iv.dradatia.ui.DradaTiaActivity
import kotlin.coroutines.Continuation

/** Shows the bottom navigation bar until it has collapsed all the way, as the app state asks. */
class MainUiUpdate(
    val completion: Continuation<*>?,
    val activity: DradaTiaActivity,
    val binding: BottomNavBinding,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        binding.bottomNav.visibility = if ((state as HeaderState).collapseRatio < 1f) View.VISIBLE else View.GONE
    }
}
