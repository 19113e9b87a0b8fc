package app.backpress

import androidx.activity.OnBackPressedCallback

object BackCallbacks {
    /** An enabled back callback that runs [action]. */
    fun create(action: () -> Any?): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    }
}
