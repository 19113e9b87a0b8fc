package iv.dradatia.ui.dest

import app.ui.OnboardingContentSupplier
import app.ui.OnboardingHeaderSupplier
import app.ui.UiStateCollector
import base.ActionSheet
import iv.dradatia.R

/**
 * The onboarding screen: a pager of the steps of [OnboardingPagerAdapter] with an indicator and a
 * next button; bound by UiStateCollector kind 10.
 */
class OnboardingFragment : ActionSheet(R.layout.fragment_onboarding) {

    override fun viewBinder() = UiStateCollector(10, this)

    /**
     * The last step: its image and title, and the choice of the free Bible translation; bound by
     * UiStateCollector kind 12. Image and title come from the arguments IMAGE_KEY and TITLE_KEY.
     */
    class OnboardingStepOneFragment : ActionSheet(R.layout.fragment_onboarding_finish) {

        val imageRes: Lazy<Int> = lazy { OnboardingHeaderSupplier(this, 0).get() as Int }

        val title: Lazy<String> = lazy { OnboardingHeaderSupplier(this, 1).get() as String }

        override fun viewBinder() = UiStateCollector(12, this)
    }

    /**
     * An introduction step: image, title and description from the arguments IMAGE_KEY, TITLE_KEY
     * and DESCRIPTION_KEY; bound by UiStateCollector kind 13.
     */
    class OnboardingStepTwoFragment : ActionSheet(R.layout.fragment_onboarding_item) {

        val imageRes: Lazy<Int> = lazy { OnboardingContentSupplier(this, 0).get() as Int }

        val title: Lazy<String> = lazy { OnboardingContentSupplier(this, 1).get() as String }

        val description: Lazy<String> = lazy { OnboardingContentSupplier(this, 2).get() as String }

        override fun viewBinder() = UiStateCollector(13, this)
    }
}
