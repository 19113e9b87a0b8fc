package app.ui

import android.view.View
import app.dradatia.tasks.SubscriptionGate
import app.ui.binding2.ImageItemBinding
import blueprint.extension.AdHolder
import kotlin.coroutines.Continuation

/**
 * Shows the reading plan screen's native ad each time the ad or the premium state changes: the ad
 * view the holder has, or none for a subscriber.
 */
class PlanAdCollector(
    val binding: ImageItemBinding,
    val adHolder: AdHolder,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val adView = adHolder.d.value as? View
        binding.setTarget(if (adView == null) null else SubscriptionGate.hideIfSubscribed(adView))
    }
}
