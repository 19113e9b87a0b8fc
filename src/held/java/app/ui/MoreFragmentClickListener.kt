package app.ui

import android.view.View
import android.widget.ImageView
import app.click.NoDuration
import app.duration.ClickTag
import app.navigation.NavigationAction
import app.view.ViewTags
import blueprint.extension.ChannelRegistrar
import iv.dradatia.ui.dest.MoreFragment

/**
 * Each type opens a different destination. Any value other than 0 or 1 falls through to the last
 * destination.
 */
class MoreFragmentClickListener(val fragment: MoreFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val now = ChannelRegistrar.clickTime()
                // Ignore clicks that come too soon after the previous one
                if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
                    ViewTags.putTag(now, view, 2131362630)
                    // The cast requires that type 0 is only set on an ImageView. Any other view
                    // throws a ClassCastException.
                    view as ImageView
                    fragment.navigateTo(NavigationAction(2131361887))
                }
            }
            1 -> {
                val now = ChannelRegistrar.clickTime()
                if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
                    ViewTags.putTag(now, view, 2131362630)
                    fragment.navigateTo(NavigationAction(2131361895))
                }
            }
            else -> {
                val now = ChannelRegistrar.clickTime()
                if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
                    ViewTags.putTag(now, view, 2131362630)
                    fragment.navigateTo(NavigationAction(2131361884))
                }
            }
        }
    }
}
