package lang

/**
 * One onboarding page: its image, title and description (an empty description marks the short
 * last page).
 */
data class OnboardingPage(
    @JvmField val imageRes: Int,
    @JvmField val title: String,
    @JvmField val description: String
)
