/*
 * Click handler on the player controls that asks the ShareImageFragment to save an image of the
 * binding's shareContent. Its selector lambda returns img3 for ordinal 0 and titlePadding for any
 * other ordinal. Both paths ignore clicks that arrive within the throttle interval since the last
 * accepted click on the same view.
 */
package app.ui

import android.view.View
import app.util.NoDuration
import app.ui.binding2.PlayerControlsBinding
import app.view.ViewTags
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import iv.dradatia.ui.dest.ShareImageFragment
import kotlin.time.Duration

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
        val now = currentTime()
        // Ignore clicks that arrive within the throttle interval of the previous one
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        ViewTags.set(now, v, 2131362630)
        // The two branches differ only in the selector lambda passed to saveImage.
        fragment.saveImage(holder.shareContent) { it.img3 }
    }

    private fun saveContentSecond(v: View) {
        val now = currentTime()
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        ViewTags.set(now, v, 2131362630)
        fragment.saveImage(holder.shareContent) { it.titlePadding }
    }
}
