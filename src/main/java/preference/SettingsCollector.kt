package preference

import analytics.Analytics
import analytics.UserProperty
import iv.dradatia.model.ReminderAlarm
import iv.dradatia.model.ReminderNotification
import kotlin.coroutines.Continuation

/** Reports whether the daily verse notification is on, each time it is switched, as an analytics user property. */
class SettingsCollector(
    arity: Int,
    completion: Continuation<Any?>?,
) : suspend (Pair<UserProperty, Any>) -> Unit {

    override suspend fun invoke(value: Pair<UserProperty, Any>) {
        val enabled = when (val setting = value.second) {
            is ReminderAlarm -> setting.enabled
            is ReminderNotification -> setting.enabled
            else -> return
        }
        Analytics.setUserProperties(Pair(value.first, enabled))
    }
}
