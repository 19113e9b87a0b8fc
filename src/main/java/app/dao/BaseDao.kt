package app.dao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The base of the DAOs of the MarkAsRead, Search and ReadingPlan tables: [insert] writes rows in a
 * transaction, and [launchInsert] writes them in the background on the DAO's own [scope], which
 * lives as long as the DAO.
 */
abstract class BaseDao {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    abstract suspend fun insert(vararg entities: Any)

    companion object {
        /** Starts the insert of [entities] without waiting for it. */
        @JvmStatic
        fun launchInsert(dao: BaseDao, entities: Array<out Any>) {
            dao.scope.launch { dao.insert(*entities) }
        }
    }
}
