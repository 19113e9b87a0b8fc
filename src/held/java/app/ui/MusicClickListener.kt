package app.ui

import android.view.View
import app.player.PlaybackState
import app.ui.binding.MusicPlayer
import app.ui.binding2.MusicCardBindingBase
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isThrottled
import blueprint.extension.nextPage
import blueprint.extension.now
import blueprint.extension.previousPage
import com.airbnb.lottie.LottieAnimationView
import iv.dradatia.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Listener for the music card: mode 0 toggles playback, 1 goes to the next page, any other mode to
 * the previous one.
 */
class MusicClickListener(
	val binding: MusicCardBindingBase,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				(view as LottieAnimationView)
				// Ignore clicks that come within the throttle interval of the last one
				if (isThrottled(lastClick, 0.seconds, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				// Only PLAYING pauses; every other state starts playback.
				when (binding.playerState) {
					PlaybackState.PLAYING -> MusicPlayer.setState(PlaybackState.PAUSING)
					else -> MusicPlayer.play(MusicPlayer.currentStyle!!)
				}
			}
			
			1 -> {
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				if (isThrottled(lastClick, NoDuration, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as LottieAnimationView).d()
				// d() runs on the animation view before the page changes.
				binding.viewPager.nextPage()
			}
			
			else -> {
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				if (isThrottled(lastClick, NoDuration, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as LottieAnimationView).d()
				binding.viewPager.previousPage()
			}
		}
	}
}
