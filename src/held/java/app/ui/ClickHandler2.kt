package app.ui

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.prefs.DataStore
import app.ui.binding2.OnboardingBaseBinding
import iv.dradatia.R
import iv.dradatia.ui.dest.OnboardingFragment

/**
 * Click listener of the screens bound by UiStateCollector; kind picks the branch, and source and
 * target are cast to the types that branch expects.
 */
class ClickHandler2(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            14 -> {
                // Onboarding's next button: turns to the next step. After the last one (the
                // translation choice) onboarding is done: the splash no longer opens it, and home
                // takes its place.
                val binding = source as OnboardingBaseBinding
                val fragment = target as OnboardingFragment
                val pager = binding.pager
                val count = pager.adapter?.itemCount ?: 0
                if (pager.currentItem < count - 1) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    DataStore.bibleOnboardingFlag.setBoolean(false)
                    fragment.findNavController().navigate(
                        R.id.homeFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.onboardingFragment, true).build()
                    )
                }
            }
            else -> throw IllegalArgumentException("ClickHandler2 has no kind $kind")
        }
    }
}
