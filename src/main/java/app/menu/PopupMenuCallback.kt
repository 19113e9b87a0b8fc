package app.menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.imageloader.ImageViewLifecycleHolder

/**
 * Menu callback of a popup held by [holder]: a chosen item goes to the holder's item handler, whose
 * answer tells whether the item was handled.
 */
class PopupMenuCallback(private val holder: ImageViewLifecycleHolder) : MenuBuilder.Callback {

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean =
        holder.displayOptions.invoke(item) as Boolean

    override fun onMenuModeChange(menu: MenuBuilder) {
    }
}
