package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

object BackCallbacks {
    /** An enabled back callback that runs [action]. */
    fun create(action: () -> Any?): OnBackPressedCallback = ActionBackCallback(action)
}

/**
 * Runs [action] on back. An action that answers false has not handled the press, which then goes on to
 * the next handler of [dispatcher] (the navigation's, then the activity's).
 */
class ActionBackCallback(private val action: () -> Any?) : OnBackPressedCallback(true) {
    /** The dispatcher the callback was added to (set by addBackCallback). */
    var dispatcher: OnBackPressedDispatcher? = null

    override fun handleOnBackPressed() {
        if (action() == false) {
            isEnabled = false
            dispatcher?.onBackPressed()
            isEnabled = true
        }
    }
}
