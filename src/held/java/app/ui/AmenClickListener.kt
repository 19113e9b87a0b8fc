package app.ui

import android.view.View
import android.widget.TextView
import app.ads.core.ActionKind
import app.ads.core.AdController
import app.analytics.Analytics
import app.analytics.CheckInEvent
import app.analytics.DevotionEvent
import app.analytics.NightPrayerEvent
import app.analytics.log
import app.ui.binding2.OnboardingBinding4
import app.ui.binding2.OnboardingBindingBase
import app.ui.binding2.PlayerControlsBinding3
import app.util.BooleanHolder
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.currentValue
import blueprint.extension.emotionName
import blueprint.extension.isAtEnd
import blueprint.extension.isThrottled
import blueprint.extension.nextPageAfter
import blueprint.extension.now
import blueprint.extension.resetPagerState
import blueprint.extension.viewLifecycleScope
import iv.dradatia.R
import iv.dradatia.ui.dest.CheckInFragment
import iv.dradatia.ui.dest.NightPrayerFragment
import iv.dradatia.ui.dest.TodayDevotionFragment
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * "Amen" button listener shared by check-in, night prayer and today's devotion; the constructor
 * chosen sets mode, and onClick casts the stored Any and BindingRef fields back to that mode's
 * types.
 */
class AmenClickListener : View.OnClickListener {
	
	val mode: Int
	val firstBinding: BindingRef
	val state: BooleanHolder
	val secondBinding: BindingRef
	/**
	 * Typed as Any so one class can hold any of the three fragments; the cast in onClick must
	 * match the mode.
	 */
	val fragment: Any
	val host: Any
	val count: Int
	val enabled: Boolean
	
	constructor(
		firstBinding: OnboardingBinding4,
		state: BooleanHolder,
		secondBinding: OnboardingBinding4,
		fragment: CheckInFragment,
		host: OnboardingBinding4,
		enabled: Boolean,
		count: Int
	) {
		mode = 0
		this.firstBinding = firstBinding
		this.state = state
		this.secondBinding = secondBinding
		this.fragment = fragment
		this.host = host
		this.enabled = enabled
		this.count = count
	}
	
	constructor(
		firstBinding: OnboardingBindingBase,
		state: BooleanHolder,
		secondBinding: OnboardingBindingBase,
		fragment: NightPrayerFragment,
		host: OnboardingBindingBase,
		enabled: Boolean,
		count: Int
	) {
		mode = 1
		this.firstBinding = firstBinding
		this.state = state
		this.secondBinding = secondBinding
		this.fragment = fragment
		this.host = host
		this.enabled = enabled
		this.count = count
	}
	
	constructor(
		firstBinding: PlayerControlsBinding3,
		state: BooleanHolder,
		secondBinding: PlayerControlsBinding3,
		fragment: TodayDevotionFragment,
		host: PlayerControlsBinding3,
		count: Int,
		enabled: Boolean
	) {
		// Note count and enabled are swapped in order in this constructor's parameters compared
		// with the other two.
		mode = 2
		this.firstBinding = firstBinding
		this.state = state
		this.secondBinding = secondBinding
		this.fragment = fragment
		this.host = host
		this.count = count
		this.enabled = enabled
	}
	
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				val self = fragment as CheckInFragment
				val binding = secondBinding as OnboardingBinding4
				
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				view as TextView
				// Interval chosen per click: NoDuration at the pager's end and on the first click
				// after leaving it, otherwise two seconds.
				val throttling: Duration
				
				// Clicks at the pager's end, and the first one after it, use the short interval
				if ((firstBinding as OnboardingBinding4).viewPager.isAtEnd()) {
					// Sets the flag so the next click after leaving the end is also not held to
					// two seconds.
					state.value = true
					throttling = NoDuration
				} else if (state.value) {
					// The flag is cleared after one use, so only one click gets the short
					// interval.
					state.value = false
					throttling = NoDuration
				} else {
					throttling = 2.seconds
				}
				
				if (isThrottled(lastClick, throttling, now)) return
				// Stored directly with setTag, while reading goes through ViewTags.
				view.setTag(R.id.last_click, now)
				
				binding.resetPagerState()
				val viewPager = binding.viewPager
				// At the end the pager just advances after a second; logging and the ad happen
				// only on earlier pages.
				if (viewPager.isAtEnd()) viewPager.nextPageAfter(1.seconds)
				else {
					val vm = self.sessionViewModel
					
					// Already checked in: no second event or ad.
					if (vm.state.currentValue().isCheckedIn()) return
					
					Analytics.firebase.log(
						CheckInEvent.AMEN_CHECK_IN,
						"isWritten" to vm.journalText().isNotBlank(),
						"emotion" to vm.state.currentValue().emotionName,
						"verse" to vm.verse().text,
						"journalLength" to vm.journalText().length,
					)
					
					// The callback runs when the ad closes and receives enabled as isNext and
					// count as the current page.
					AdController.showAdWithDefaults(
						(host as OnboardingBinding4).viewLifecycleScope(),
						ActionKind.AN_FULL_CHECK_IN,
						onClosed = CheckInCallback(
							vm = vm,
							binding = binding,
							isNext = enabled,
							currentPage = count,
							fragment = self
						)
					)
				}
			}
			
			1 -> {
				val self = fragment as NightPrayerFragment
				val binding = secondBinding as OnboardingBindingBase
				
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				view as TextView
				val throttling: Duration
				
				// Same interval rule as check-in: short at the end and on the next click,
				// otherwise two seconds.
				if ((firstBinding as OnboardingBindingBase).viewPager.isAtEnd()) {
					state.value = true
					throttling = NoDuration
				} else if (state.value) {
					state.value = false
					throttling = NoDuration
				} else {
					throttling = 2.seconds
				}
				
				if (isThrottled(lastClick, throttling, now)) return
				view.setTag(R.id.last_click, now)
				
				binding.resetPagerState()
				val viewPager = binding.viewPager
				if (viewPager.isAtEnd()) viewPager.nextPageAfter(1.seconds)
				else {
					val vm = self.prayerViewModel
					
					// A prayer already set skips logging and the ad.
					if (vm.state.currentValue().isSet()) return
					
					Analytics.firebase.log(
						NightPrayerEvent.AMEN_NIGHT_PRAYER,
						"isWritten" to vm.journalText().isNotBlank(),
						"emotion" to vm.state.currentValue().emotionName,
						"verse" to vm.nightPrayer.currentValue().bibleVerse,
						"journalLength" to vm.journalText().length,
					)
					
					// SaveCallback mode 0 marks the night prayer path.
					AdController.showAdWithDefaults(
						(host as OnboardingBindingBase).viewLifecycleScope(),
						ActionKind.AN_FULL_PRAYER_DONE,
						onClosed = SaveCallback(
							vm = vm,
							fragment = self,
							isNext = enabled,
							currentPage = count,
							mode = 0
						)
					)
				}
			}
			
			else -> {
				val self = fragment as TodayDevotionFragment
				val binding = secondBinding as PlayerControlsBinding3
				
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				view as TextView
				val throttling: Duration
				
				// Same interval rule as the other modes.
				if ((firstBinding as PlayerControlsBinding3).viewPager.isAtEnd()) {
					state.value = true
					throttling = NoDuration
				} else if (state.value) {
					state.value = false
					throttling = NoDuration
				} else {
					throttling = 2.seconds
				}
				
				if (isThrottled(lastClick, throttling, now)) return
				view.setTag(R.id.last_click, now)
				
				binding.resetPagerState()
				val viewPager = binding.viewPager
				if (viewPager.isAtEnd()) viewPager.nextPageAfter(1.seconds)
				else {
					// Unlike the other modes there is no early return, so every click before the
					// end logs and shows an ad.
					val vm = self.devotionVm
					
					Analytics.firebase.log(
						DevotionEvent.AMEN_DAILY_VERSE,
						"isWritten" to vm.journalText().isNotBlank(),
						"isHighlighted" to vm.highlights.isNotEmpty(),
						"journalLength" to vm.journalText().length,
					)
					
					// Only this mode passes a request code, built from count.
					AdController.showAdWithDefaults(
						(host as PlayerControlsBinding3).viewLifecycleScope(),
						ActionKind.AN_FULL_AMEN,
						RequestCode(count),
						onClosed = SaveCallback(
							vm = vm,
							fragment = self,
							isNext = enabled,
							currentPage = count,
							mode = 1
						)
					)
				}
			}
		}
	}
}
