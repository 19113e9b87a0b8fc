package app.main

import android.content.Intent
import iv.dradatia.ui.DradaTiaActivity
import kotlin.coroutines.Continuation

/** Opens the destination an intent that reached the running activity links to. */
class MainLinksUpdate(
    val activity: DradaTiaActivity,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(intent: Any?) {
        if (intent is Intent) {
            activity.getNavController().handleDeepLink(intent)
        }
    }
}
