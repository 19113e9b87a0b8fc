package app.bible

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import app.ui.binding2.OnboardingBaseBinding
import app.ui.binding2.ReadingPlanCreateBaseBinding
import plan.PlanCreateStep

/**
 * Action on a screen's binding, run by the screens bound by UiStateCollector; kind picks the
 * branch and the binding is cast to the type that branch expects.
 */
class BindingAction(
    @JvmField val kind: Int,
    @JvmField val binding: Any?
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            12 -> {
                // Onboarding's back press: turns to the previous step; on the first step it
                // leaves the app, since onboarding is where a first launch starts.
                val binding = binding as OnboardingBaseBinding
                val pager = binding.pager
                if (pager.currentItem > 0) {
                    pager.currentItem = pager.currentItem - 1
                } else {
                    binding.root.findFragment<Fragment>().requireActivity().finish()
                }
            }
            13 -> {
                // Reading plan creation's back press: turns to the previous step (the summary to the
                // chapters-of-day step, that to the book step); from the book step it leaves the screen.
                val binding = binding as ReadingPlanCreateBaseBinding
                val mode = binding.mode
                if (mode != null && mode != PlanCreateStep.SELECT_BOOK) {
                    binding.setMode(PlanCreateStep.values()[mode.ordinal - 1])
                } else {
                    binding.root.findFragment<Fragment>().findNavController().navigateUp()
                }
            }
            else -> throw IllegalArgumentException("BindingAction has no kind $kind")
        }
    }
}
