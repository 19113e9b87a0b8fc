@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import androidx.fragment.app.Fragment
import androidx.core.view.WindowCompat
import app.backpress.BackCallbacks
import app.style.ScreenStyle

/**
 * Applies [style] to the fragment's screen: the system bars' appearance, and its back handler for
 * as long as the fragment's view lives.
 */
fun applyScreenStyle(fragment: Fragment, style: ScreenStyle) {
    val light = style.lightBars
    if (light != null) {
        val window = fragment.requireActivity().window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = light
        controller.isAppearanceLightNavigationBars = light
    }
    val onBack = style.onBack
    if (onBack != null) {
        addBackCallback(fragment, BackCallbacks.create(onBack))
    }
}
