package app.settings

import android.view.View
import kotlin.time.Duration
import app.dialog.BlueprintActivity
import app.dialog.SheetDialog
import app.util.AndroidUtils
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis

/**
 * The rating prompt's two choices (dialog_bible_rating, wired by [SettingsApplySuspend]): mode 0 rates the app on
 * its store page, any other mode leaves it for later. Either closes the prompt. [activity] and [key] are read by no
 * recovered part of the prompt.
 */
@Suppress("UNUSED_PARAMETER")
class InfoClickListener(
    activity: BlueprintActivity,
    key: String,
    private val host: SheetDialog,
    private val mode: Int
) : View.OnClickListener {

    // A click is ignored when it comes within NoDuration.value of the last one.
    override fun onClick(view: View) {
        val clickTimestamp = nowMillis()
        if (isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, clickTimestamp)) {
            return
        }
        ViewTags.set(view, 2131362630, clickTimestamp)
        if (mode == 0) {
            AndroidUtils.startAppInPlayStore()
        }
        host.dismissWithAction()
    }
}
