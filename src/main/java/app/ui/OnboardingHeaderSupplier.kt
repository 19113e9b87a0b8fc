/*
 * Reads a step-one onboarding argument by type: 0 gives the image Int, and any other type gives
 * the title String.
 */
package app.ui

import java.util.function.Supplier

import iv.dradatia.ui.dest.OnboardingFragment

class OnboardingHeaderSupplier(val owner: OnboardingFragment.OnboardingStepOneFragment, val type: Int) : Supplier<Any> {
    override fun get(): Any = when (type) {
        0 -> owner.requireArguments().get("IMAGE_KEY") as Int
        else -> owner.requireArguments().get("TITLE_KEY") as String
    }
}
