// Adapter: the recovered code's name for kotlin's Ref.FloatRef (a mutable float captured by a lambda).
package refs

typealias FloatBox = kotlin.jvm.internal.Ref.FloatRef
