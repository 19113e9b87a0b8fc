/*
 * Drives a music card's Lottie buttons. Mode 0 toggles playback, mode 1 plays the button's
 * animation and pages forward, and any other mode does the same but pages back. Every mode stamps
 * the view's last_click tag only after its time check passes. Mode 0 uses a zero-second interval,
 * the others NoDuration.value.
 */
package app.ui

import android.view.View
import playback.PlaybackState
import app.ui.binding.MusicPlayer
import app.ui.binding2.MusicCardBindingBase
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nextPage
import blueprint.extension.nowMillis
import blueprint.extension.previousPage
import com.airbnb.lottie.LottieAnimationView
import iv.dradatia.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class MusicClickListener(
	val binding: MusicCardBindingBase,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				val now = nowMillis()
				// Here the view is cast to LottieAnimationView before the time check, so a wrong
				// view type throws even for an ignored click.
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				(view as LottieAnimationView)
				// Ignore clicks that come within the throttle interval of the last one
				if (isTimeBefore(lastClick, 0.seconds, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				// Only PLAYING pauses. Any other state plays MusicPlayer.currentStyle, which must
				// be non-null or the !! throws.
				when (binding.playerState) {
					PlaybackState.PLAYING -> MusicPlayer.setPlayerState(PlaybackState.PAUSING)
					else -> MusicPlayer.play(MusicPlayer.currentStyle!!)
				}
			}
			
			1 -> {
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				if (isTimeBefore(lastClick, NoDuration.value, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as LottieAnimationView).playAnimation()
				binding.pager.nextPage()
			}
			
			else -> {
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				if (isTimeBefore(lastClick, NoDuration.value, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as LottieAnimationView).playAnimation()
				binding.pager.previousPage()
			}
		}
	}
}
