package base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The base of the DAOs of the MarkAsRead, Search and ReadingPlan tables: [insert] writes rows in a
 * transaction, and [launchInsert] writes them in the background on the DAO's own [scope], which
 * lives as long as the DAO. [kind] is the number the DAOs pass up (4 for all of them).
 */
abstract class ComponentBase(@JvmField val kind: Int) {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    abstract suspend fun insert(vararg entities: Any)

    companion object {
        /** Starts the insert of [entities] without waiting for it. */
        @JvmStatic
        fun launchInsert(dao: ComponentBase, entities: Array<out Any>) {
            dao.scope.launch { dao.insert(*entities) }
        }
    }
}
