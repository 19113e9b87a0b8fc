package app.ui

import android.view.View
import app.dradatia.tasks.SubscriptionGate
import app.ui.binding2.AdBannerBinding
import blueprint.extension.AdHolder
import kotlin.coroutines.Continuation

/**
 * Shows the music screen's native ad each time the ad or the premium state changes: the ad view
 * the holder has, or none for a subscriber.
 */
class MusicAdCollector(
    val binding: AdBannerBinding,
    val adHolder: AdHolder,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val adView = adHolder.d.value as? View
        binding.bindView(if (adView == null) null else SubscriptionGate.hideIfSubscribed(adView))
    }
}
