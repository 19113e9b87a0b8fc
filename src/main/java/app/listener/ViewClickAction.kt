package app.listener

import android.view.View
import app.ui.TreeListScreen
import iv.dradatia.R
import navigation.NavigationAction

/**
 * A click on a view of [target], picked by [kind]. Kind 2 (the journal's empty week, "take me
 * there"): goes home to the Today hub, whose devotion card opens today's devotion.
 */
class ViewClickAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            2 -> (target as TreeListScreen).navigate(NavigationAction(R.id.action_prayer_to_home))
            else -> throw IllegalArgumentException("ViewClickAction kind $kind")
        }
    }
}
