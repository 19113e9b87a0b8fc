package app.main

import android.content.Intent
import androidx.navigation.NavOptions
import iv.dradatia.R
import iv.dradatia.ui.DradaTiaActivity
import kotlin.coroutines.Continuation
import notification.NotificationTarget

/** Opens the destination an intent that reached the activity (its start or a new one) links to. */
class MainLinksUpdate(
    val activity: DradaTiaActivity,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(intent: Any?) {
        if (intent is Intent) {
            // A notification's target goes through the launch routing (ProxyFragment, UiStateCollector kind 14),
            // which reads it from the activity's intent; at the start it takes the splash's place.
            if (intent.hasExtra(NotificationTarget.EXTRA_KEY)) {
                val replacingSplash = NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                activity.getNavController().navigate(R.id.proxyFragment, null, replacingSplash)
            } else {
                activity.getNavController().handleDeepLink(intent)
            }
        }
    }
}
