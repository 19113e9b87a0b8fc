/*
 * Each of the five extensions is a read-only getter that returns its binding's own pager, adding
 * no state, so one name serves all five binding types.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding2.ImagePagerBinding
import app.ui.binding2.MainContentBinding
import app.ui.binding2.OnboardingBinding4
import app.ui.binding2.OnboardingBindingBase
import app.ui.binding2.PlayerControlsBinding3

// The pager click handlers read each binding's pager as viewPager.

internal val OnboardingBindingBase.viewPager: ViewPager2 get() = pager
/**
 * The getter reads pager on each access and stores no copy.
 */
internal val ImagePagerBinding.viewPager: ViewPager2 get() = pager
internal val PlayerControlsBinding3.viewPager: ViewPager2 get() = pager
internal val OnboardingBinding4.viewPager: ViewPager2 get() = pager
internal val MainContentBinding.viewPager: ViewPager2 get() = pager
