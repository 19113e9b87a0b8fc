/*
 * Reads one argument of the step-two onboarding fragment by type: 0 gives the image as Int, 1 the
 * title, and any other type the description as String.
 */
package app.ui

import java.util.function.Supplier

import iv.dradatia.ui.dest.OnboardingFragment

class OnboardingContentSupplier(val owner: OnboardingFragment.OnboardingStepTwoFragment, val type: Int) : Supplier<Any> {
    override fun get(): Any = when (type) {
        0 -> owner.requireArguments().get("IMAGE_KEY") as Int
        1 -> owner.requireArguments().get("TITLE_KEY") as String
        else -> owner.requireArguments().get("DESCRIPTION_KEY") as String
    }
}
