package app.screens

import androidx.core.view.isVisible
import app.ui.binding2.ContentMoreItemsBinding
import kotlin.coroutines.Continuation

/** Shows the More screen's premium row (itemTen) only while the user is not premium. */
class MoreBillingUpdate(
    val binding: ContentMoreItemsBinding,
    val completion: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        binding.itemTen.root.isVisible = !premium
    }
}
