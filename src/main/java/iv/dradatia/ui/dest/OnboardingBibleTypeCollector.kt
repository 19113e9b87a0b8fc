package iv.dradatia.ui.dest

import app.ui.binding2.BaseBibleBinding
import iv.dradatia.helper.BibleType
import preferences.PrefInfo
import kotlin.coroutines.Continuation

/**
 * Shows each stored Bible type as the chosen one on the onboarding's translation step: the
 * preference's state emits a [PrefInfo] whose value is the type.
 * [continuation] is unused: the binder passes null.
 */
class OnboardingBibleTypeCollector(
    private val binding: BaseBibleBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        binding.setBible((value as PrefInfo).value as BibleType)
    }
}
