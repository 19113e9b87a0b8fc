package iv.dradatia.ui.dest

/** The onboarding pager adapter under the name the screen binders call it by. */
typealias StepAdapter = OnboardingPagerAdapter
