package iv.dradatia.ui.dest

import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R

/**
 * The settings menu (alarms, notifications, language, Bible versions, feedback, info); bound by
 * ScreenBinder's default branch.
 */
class MoreSettingFragment : ActionSheet(R.layout.fragment_more_setting) {
    override fun viewBinder() = ScreenBinder(KIND, this)

    companion object {
        /** No numbered kind of ScreenBinder: its default branch binds this screen. */
        const val KIND = 29
    }
}
