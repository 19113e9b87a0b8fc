package app.screens

import app.ui.binding2.ContentMoreItemsBinding
import kotlin.coroutines.Continuation

/**
 * Hands each premium state to the More screen's binding as its variable 85, the Boolean the layout
 * takes besides the debug flag.
 */
class MorePremiumUpdate(
    val binding: ContentMoreItemsBinding,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(premium: Any?) {
        binding.setVariable(85, premium as Boolean)
    }
}
