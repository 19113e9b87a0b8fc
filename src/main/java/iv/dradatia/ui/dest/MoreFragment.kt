package iv.dradatia.ui.dest

import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R

/**
 * The More tab: premium banner, reading plan and journal entries, invite and rate rows (and debug
 * rows in debug builds); bound by ScreenBinder kind 27.
 */
class MoreFragment : ActionSheet(R.layout.fragment_more) {
    override fun viewBinder() = ScreenBinder(27, this)
}
