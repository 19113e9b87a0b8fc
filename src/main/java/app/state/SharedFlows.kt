package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Flows shared by the screens.
 */
object SharedFlows {

    /**
     * Bumped when the day's content should be read again; it holds a value from the start, so a
     * flow combined with it emits as soon as its other sources do.
     */
    @JvmField
    val refresh = MutableStateFlow(0)
}
