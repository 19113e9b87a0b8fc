// Stand-in: a list pool of reusable items (see pool.ObjectPool).
package listpool

import pool.PoolItem

class ListPool {
    @JvmField
    val pool: MutableList<ListPoolItem> = ArrayList()
}

open class ListPoolItem : PoolItem()
