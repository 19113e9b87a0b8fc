// Adapter: the recovered code's name for kotlinx.coroutines.CoroutineScope.
package coroutines

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
