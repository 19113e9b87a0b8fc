package app.ui

import android.view.View
import app.ui.binding2.NightPrayerFragment3
import content.ContentCategory
import kotlin.jvm.internal.Ref

/**
 * The today hub's action button ([kind] 5): shares what the category on show has done today. The
 * refs hold the newest share actions the hub's collectors made (the devotion's verse image, the
 * night prayer's image); a category with none yet, or the check-in, does nothing.
 */
class BindingClickAction(
    private val binding: NightPrayerFragment3,
    private val devotions: Ref.ObjectRef<*>,
    private val dailyPrayers: Ref.ObjectRef<*>,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val action = when (binding.category) {
            ContentCategory.DEVOTION -> devotions.element
            ContentCategory.PRAYER -> dailyPrayers.element
            else -> null
        }
        (action as? Function0<*>)?.invoke()
    }
}
