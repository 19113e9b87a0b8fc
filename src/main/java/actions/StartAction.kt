package actions

import kotlinx.coroutines.flow.FlowCollector

/** The action a flow runs on its collector before the upstream is collected (onStart). */
typealias StartAction = suspend FlowCollector<Any?>.() -> Unit
