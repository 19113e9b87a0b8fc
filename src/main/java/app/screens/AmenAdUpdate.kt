package app.screens

import android.view.View
import app.billing.PremiumManager
import app.ui.binding2.DashAdItemBinding
import blueprint.extension.AdHolder
import kotlin.coroutines.Continuation

/**
 * Puts the loaded ad view into the amen card, or takes it out; run on each new ad and each change
 * of the premium state. Premium readers never get the ad. [continuation] is unused: the binder
 * passes null.
 */
class AmenAdUpdate(
    private val binding: DashAdItemBinding,
    private val adHolder: AdHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val ad = adHolder.d.value as? View
        binding.setCustomView(if (ad != null && !PremiumManager.isPremium()) ad else null)
    }
}
