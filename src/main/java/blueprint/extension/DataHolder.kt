package blueprint.extension

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A value that a screen's parts share: its loader sets [value] and its binders collect [flow],
 * which publishes each new value. The screens hold their ad view ([AdHolder]) and list items
 * ([ListState]) in one.
 */
open class DataHolder(initial: Any?) {
    val flow = MutableStateFlow(initial)

    /** The current value; setting it publishes it to the collectors of [flow]. */
    var value: Any?
        get() = flow.value
        set(value) {
            flow.value = value
        }
}
