package app.ui

import android.view.View
import app.click.NoDuration
import app.duration.ClickTag
import app.navigation.NavigationAction
import app.view.ViewTags
import blueprint.extension.ChannelRegistrar
import iv.dradatia.ui.dest.MoreSettingFragment

/**
 * Each type opens one destination. Values 4 and above all open the last one.
 */
class MoreSettingClickListener(val fragment: MoreSettingFragment, val type: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> {
				val now = ChannelRegistrar.clickTime()
				// Ignore clicks that come too soon after the previous one
				if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
					ViewTags.putTag(now, view, 2131362630)
					fragment.navigateTo(NavigationAction(2131361900))
				}
			}
			1 -> {
				val now = ChannelRegistrar.clickTime()
				if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
					ViewTags.putTag(now, view, 2131362630)
					fragment.navigateTo(NavigationAction(2131361890))
				}
			}
			2 -> {
				val now = ChannelRegistrar.clickTime()
				if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
					ViewTags.putTag(now, view, 2131362630)
					fragment.navigateTo(NavigationAction(2131361885))
				}
			}
			3 -> {
				val now = ChannelRegistrar.clickTime()
				if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
					ViewTags.putTag(now, view, 2131362630)
					fragment.navigateTo(NavigationAction(2131361880))
				}
			}
			else -> {
				val now = ChannelRegistrar.clickTime()
				if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
					ViewTags.putTag(now, view, 2131362630)
					fragment.navigateTo(NavigationAction(2131361886))
				}
			}
		}
	}
}
