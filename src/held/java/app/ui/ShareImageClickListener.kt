package app.ui

import android.view.View
import app.util.NoDuration
import app.ui.binding2.PlayerControlsBinding
import app.util.ViewTags
import blueprint.extension.nowMillis
import blueprint.extension.isTimeBefore
import iv.dradatia.ui.dest.ShareImageFragment
import kotlin.time.Duration

/**
 * Ordinal 0 saves using img3, any other value uses titlePadding; both save from shareContent.
 */
class ShareImageClickListener(
    val ordinal: Int,
    val fragment: ShareImageFragment,
    val holder: PlayerControlsBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (ordinal) {
            0 -> saveContentFirst(v)
            else -> saveContentSecond(v)
        }
    }

    private fun saveContentFirst(v: View) {
        val now = nowMillis()
        // Ignore clicks that arrive within the throttle interval of the previous one
        if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
        // Stamping the view after the check means repeated taps within the interval trigger only
        // one save.
        ViewTags.set(v, 2131362630, now)
        // The lambda chooses which part of the binding is handed to saveImage.
        fragment.saveImage(holder.shareContent) { it.img3 }
    }

    private fun saveContentSecond(v: View) {
        val now = nowMillis()
        if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
        ViewTags.set(v, 2131362630, now)
        fragment.saveImage(holder.shareContent) { it.titlePadding }
    }
}
