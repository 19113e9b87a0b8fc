// Adapter: the recovered code's name for kotlinx.coroutines' FlowCollector (of any value).
package flows

import kotlinx.coroutines.flow.FlowCollector

typealias Collector = FlowCollector<Any?>
