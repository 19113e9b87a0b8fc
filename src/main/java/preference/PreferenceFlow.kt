package preference

import analytics.UserProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Labels each value of a preference flow with the analytics property it is reported under:
 * kind 0 the verse notification, 1 the reminder alarm, 2 the prayer notification.
 */
class PreferenceFlow(
    private val upstream: Flow<Any>,
    private val kind: Int,
) : Flow<Pair<UserProperty, Any>> {

    override suspend fun collect(collector: FlowCollector<Pair<UserProperty, Any>>) {
        val property = when (kind) {
            0 -> UserProperty.VERSE_REMINDER_ENABLED
            1 -> UserProperty.REMINDER_ALARM_ENABLED
            else -> UserProperty.PRAYER_REMINDER_ENABLED
        }
        upstream.collect { collector.emit(Pair(property, it)) }
    }
}
