package preference

import analytics.Analytics
import analytics.UserProperty
import iv.dradatia.helper.BibleType
import kotlin.coroutines.Continuation

/** Reports the Bible translation shown, each time it changes, as an analytics user property. */
class ContentCollector(
    arity: Int,
    completion: Continuation<Any?>?,
) : suspend (BibleType) -> Unit {

    override suspend fun invoke(value: BibleType) {
        Analytics.setUserProperties(Pair(UserProperty.BIBLE_TYPE, value.upperCaseName))
    }
}
