/*
 * Handles the Amen button on the check-in, night-prayer and today's-devotion screens. The
 * constructor used fixes mode, and onClick casts the untyped fields back to that screen's types.
 * Each click is throttled through the view's last_click tag and hides the keyboard. It then either
 * moves the pager on after one second when the pager is at its end, or logs an analytics event and
 * requests a full-screen ad with a save callback. The caller-owned state flag picks the throttle
 * interval.
 */
package app.ui

import android.view.View
import android.widget.TextView
import app.ads.core.ActionKind
import app.ads.core.AdController
import analytics.AnalyticsEvent
import event.EventLogger
import app.ui.binding2.OnboardingBinding4
import app.ui.binding2.OnboardingBindingBase
import app.ui.binding2.PlayerControlsBinding3
import binding.BindingRef
import kotlin.jvm.internal.Ref.BooleanRef as BooleanHolder
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.lastValue
import blueprint.extension.emotionName
import blueprint.extension.isAtEnd
import blueprint.extension.isTimeBefore
import blueprint.extension.nextPageAfter
import blueprint.extension.nowMillis
import blueprint.extension.setSoftInputVisible
import blueprint.extension.lifecycleOwnerOf
import iv.dradatia.R
import iv.dradatia.ui.dest.CheckInFragment
import iv.dradatia.ui.dest.NightPrayerFragment
import iv.dradatia.ui.dest.TodayDevotionFragment
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class AmenClickListener : View.OnClickListener {
	
	/**
	 * 0, 1 or 2 depending on the constructor, and never changed; 2 falls to onClick's else branch.
	 */
	val mode: Int
	val firstBinding: BindingRef
	/**
	 * Shared by reference with whoever built the listener, so it persists between clicks. True
	 * means an earlier click found firstBinding's pager at its end and no later click has cleared
	 * it yet.
	 */
	val state: BooleanHolder
	val secondBinding: BindingRef
	val fragment: Any
	val host: Any
	/**
	 * count and enabled go unchanged into the ad callback as the current page and isNext.
	 */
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
	
	/**
	 * count comes before enabled here, unlike in the other two constructors, so positional calls
	 * must follow this order.
	 */
	constructor(
		firstBinding: PlayerControlsBinding3,
		state: BooleanHolder,
		secondBinding: PlayerControlsBinding3,
		fragment: TodayDevotionFragment,
		host: PlayerControlsBinding3,
		count: Int,
		enabled: Boolean
	) {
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
				
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				// Throws ClassCastException for a view that is not a TextView; this happens after
				// the tag is read and before the flag changes.
				view as TextView
				val throttling: Duration
				
				// Clicks at the pager's end, and the first one after it, use the short interval
				if ((firstBinding as OnboardingBinding4).pager.isAtEnd()) {
					// The flag is set even if this click is then throttled out. Example: a click
					// at the end sets it; the next click on an earlier page clears it and still
					// gets the short interval; only the click after that waits 2 seconds.
					state.element = true
					throttling = NoDuration.value
				} else if (state.element) {
					state.element = false
					throttling = NoDuration.value
				} else {
					throttling = 2.seconds
				}
				
				// A rejected click leaves the tag alone, so the interval always runs from the last
				// accepted click, not the last tap.
				if (isTimeBefore(lastClick, throttling, now)) return
				view.setTag(R.id.last_click, now)
				
				// The keyboard is hidden on both paths, before the pager moves or the ad is
				// requested.
				setSoftInputVisible(binding.root, false)
				val viewPager = binding.pager
				// Throttling checked firstBinding's pager, while this move uses secondBinding's
				// pager.
				if (viewPager.isAtEnd()) viewPager.nextPageAfter(1.seconds)
				else {
					val vm = self.sessionViewModel
					
					// No state chosen yet: no event or ad.
					if (vm.state.lastValue.isAll()) return
					
					// journalText() is read twice, once for blankness and once for its length.
					EventLogger.log(
						AnalyticsEvent.AMEN_CHECK_IN,
						"isWritten" to vm.journalText().isNotBlank(),
						"emotion" to vm.state.lastValue.emotionName,
						"verse" to vm.getDailyCheckInAmen().bibleVerse,
						"journalLength" to vm.journalText().length,
					)
					
					// CheckInCallback gets the view model, the second binding, enabled, count and
					// the fragment; the lifecycle owner comes from host.
					AdController.showAdWithDefaults(
						lifecycleOwnerOf(host as OnboardingBinding4),
						ActionKind.AN_FULL_CHECK_IN,
						null, null, null, CheckInCallback(
							vm,
							binding,
							enabled,
							count,
							self
						),
						60
					)
				}
			}
			
			1 -> {
				val self = fragment as NightPrayerFragment
				val binding = secondBinding as OnboardingBindingBase
				
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				view as TextView
				val throttling: Duration
				
				if ((firstBinding as OnboardingBindingBase).pager.isAtEnd()) {
					state.element = true
					throttling = NoDuration.value
				} else if (state.element) {
					state.element = false
					throttling = NoDuration.value
				} else {
					throttling = 2.seconds
				}
				
				if (isTimeBefore(lastClick, throttling, now)) return
				view.setTag(R.id.last_click, now)
				
				setSoftInputVisible(binding.root, false)
				val viewPager = binding.pager
				if (viewPager.isAtEnd()) viewPager.nextPageAfter(1.seconds)
				else {
					val vm = self.prayerViewModel
					
					// No feeling chosen yet skips logging and the ad.
					if (vm.state.lastValue.isEmpty()) return
					
					EventLogger.log(
						AnalyticsEvent.AMEN_NIGHT_PRAYER,
						"isWritten" to vm.journalText().isNotBlank(),
						"emotion" to vm.state.lastValue.emotionName,
						"verse" to vm.nightPrayer.lastValue.bibleVerse,
						"journalLength" to vm.journalText().length,
					)
					
					// Same flow as mode 0, but SaveCallback is built with mode 0 here and mode 1
					// in the devotion branch.
					AdController.showAdWithDefaults(
						lifecycleOwnerOf(host as OnboardingBindingBase),
						ActionKind.AN_FULL_PRAYER_DONE,
						null, null, null, SaveCallback(
							vm = vm,
							fragment = self,
							isNext = enabled,
							currentPage = count,
							mode = 0
						),
						60
					)
				}
			}
			
			else -> {
				// Mode 2 has no empty-state guard, so every accepted click away from the pager's
				// end logs an event and requests an ad.
				val self = fragment as TodayDevotionFragment
				val binding = secondBinding as PlayerControlsBinding3
				
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				view as TextView
				val throttling: Duration
				
				if ((firstBinding as PlayerControlsBinding3).pager.isAtEnd()) {
					state.element = true
					throttling = NoDuration.value
				} else if (state.element) {
					state.element = false
					throttling = NoDuration.value
				} else {
					throttling = 2.seconds
				}
				
				if (isTimeBefore(lastClick, throttling, now)) return
				view.setTag(R.id.last_click, now)
				
				setSoftInputVisible(binding.root, false)
				val viewPager = binding.pager
				if (viewPager.isAtEnd()) viewPager.nextPageAfter(1.seconds)
				else {
					val vm = self.devotionVm
					
					EventLogger.log(
						AnalyticsEvent.AMEN_DAILY_VERSE,
						"isWritten" to vm.journalText().isNotBlank(),
						"isHighlighted" to vm.highlights.isNotEmpty(),
						"journalLength" to vm.journalText().length,
					)
					
					// Only this request passes RequestCode(count) in the first optional slot, and
					// 52 rather than 60 as the last argument.
					AdController.showAdWithDefaults(
						lifecycleOwnerOf(host as PlayerControlsBinding3),
						ActionKind.AN_FULL_AMEN,
						RequestCode(count),
						null, null, SaveCallback(
							vm = vm,
							fragment = self,
							isNext = enabled,
							currentPage = count,
							mode = 1
						),
						52
					)
				}
			}
		}
	}
}
