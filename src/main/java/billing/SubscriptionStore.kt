package billing

import iv.dradatia.billing.model.Subs
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the current subscription; it starts unpaid and is set from the billing client's purchases. */
class SubscriptionStore {
    companion object {
        @JvmField
        val subs: MutableStateFlow<Subs> = MutableStateFlow(Subs())
    }
}
