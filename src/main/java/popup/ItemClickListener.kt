package popup

import android.widget.PopupWindow
import blueprint.widget.BlueprintPopup

/** Dismiss listener of a [BlueprintPopup]'s menu window: tells the popup it is no longer shown. */
class ItemClickListener(private val popup: BlueprintPopup) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        popup.onDismissed()
    }
}
