// Stand-ins for the item pools AdCallback's release kinds return items to (a library internal the
// build merged in): a fixed array pool whose waiters are woken under its lock, and a list pool.
package pool

class ObjectPool(capacity: Int) {
    @JvmField
    val lock = Any()
    @JvmField
    val pool = arrayOfNulls<PoolItem>(capacity)
    @JvmField
    var size = 0
    @JvmField
    val pending: MutableList<Any?> = ArrayList()
}

open class PoolItem {
    @JvmField
    var useCount = 0
    @JvmField
    var pool: Any? = null
}
