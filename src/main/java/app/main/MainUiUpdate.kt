package app.main

import android.view.View
import app.ui.binding2.BottomNavBinding
import iv.dradatia.ui.DradaTiaActivity
import kotlin.coroutines.Continuation

/** Shows or hides the bottom navigation bar as the app state asks. */
class MainUiUpdate(
    val completion: Continuation<*>?,
    val activity: DradaTiaActivity,
    val binding: BottomNavBinding,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(visible: Any?) {
        binding.bottomNav.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
