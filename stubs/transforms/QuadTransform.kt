// Adapter: the recovered code's name for the four-value transform of kotlinx.coroutines' combine.
package transforms

typealias QuadTransform = suspend (Any?, Any?, Any?, Any?) -> Any?
