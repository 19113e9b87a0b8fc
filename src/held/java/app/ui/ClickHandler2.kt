package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.binding2.OnboardingBaseBinding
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
                // Onboarding's next button: turns to the next step, and leaves onboarding after
                // the last one.
                val binding = source as OnboardingBaseBinding
                val fragment = target as OnboardingFragment
                val pager = binding.pager
                val count = pager.adapter?.itemCount ?: 0
                if (pager.currentItem < count - 1) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
            else -> throw IllegalArgumentException("ClickHandler2 has no kind $kind")
        }
    }
}
