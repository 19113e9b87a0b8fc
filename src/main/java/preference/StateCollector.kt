package preference

import analytics.Analytics
import analytics.UserProperty
import kotlin.coroutines.Continuation

/**
 * Reports whether tonight's prayer is still open while the app is in the foreground, as an
 * analytics user property.
 */
class StateCollector(
    arity: Int,
    completion: Continuation<Any?>?,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        Analytics.setUserProperties(Pair(UserProperty.NIGHT_PRAYER_OPEN, value))
    }
}
