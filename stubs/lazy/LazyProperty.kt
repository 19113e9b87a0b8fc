// Adapter: the recovered code's name for kotlin.Lazy (lazy.LazyProperty), wrapping a Lazy.
package lazy

class LazyProperty<T>(private val lazy: Lazy<T>) : Lazy<T> by lazy
