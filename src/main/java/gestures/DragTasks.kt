package gestures

import app.flow.state.ResumableBlock
import blueprint.extension.PagerFlingCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A drag event: the pointer's position along the drag axis. */
class DragEvent(@JvmField val position: Float)

/**
 * The main-thread part of a drag callback: runs [step], a two-argument suspend block, with the
 * gesture's scope and event.
 */
open class DragStep(
    private val step: Any,
    private val scope: GestureScope,
    private val event: DragEvent,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope): Any? = (step as suspend (Any?, Any?) -> Any?)(scope, event)
}

/** Drag start: the pager's fling step begins a fake drag. */
class DragTask(fling: PagerFlingCoroutine, scope: GestureScope, event: DragEvent, continuation: Continuation<*>?) :
    DragStep(fling, scope, event)

/** Drag end: the pager's fling step ends the fake drag and settles the pager. */
class DragEndTask(fling: PagerFlingCoroutine, scope: GestureScope, event: DragEvent, continuation: Continuation<*>?) :
    DragStep(fling, scope, event)

/** Drag move: the block that moves the pager by the change since the last event. */
class NestedDragTask(block: ResumableBlock, scope: GestureScope, event: DragEvent, continuation: Continuation<*>?) :
    DragStep(block, scope, event)
