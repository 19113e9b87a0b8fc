@file:JvmName("PopupWindows")

package blueprint.widget

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dismisses [popup]'s window on the main thread; the window's dismiss listener then ends the popup's
 * shown state.
 */
@android.annotation.SuppressLint("RestrictedApi")
suspend fun hideWindow(popup: BlueprintPopup) = withContext(Dispatchers.Main) {
    popup.popupWindow?.dismiss()
}
