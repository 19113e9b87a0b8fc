/*
 * A node for a JobSupport's node list that reports itself active and has no list of its own;
 * dispose unregisters it from job, and subclasses supply the cancelling behaviour.
 */
package app.coroutine

internal abstract class ChildJobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete {
    open val parent: Job get() = job

    /**
     * Must be assigned before dispose, toString or parent is used, or lateinit access throws.
     */
    lateinit var job: JobSupport

    override val list: NodeList?
        get() = null

    override val isActive: Boolean
        get() = true

    override fun dispose() {
        job.removeNode(this)
    }

    abstract val handlesCancelling: Boolean

    abstract fun onCancelled(cause: Throwable)

    override fun toString(): String =
        "${javaClass.simpleName}@${Coroutines.hexAddress(this)}[job@${Coroutines.hexAddress(job)}]"

}
