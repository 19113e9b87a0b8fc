/*
 * Suspend function object that switches to the main dispatcher for a reading plan item's binding
 * and view. Mode 0 runs HideProgressContinuation there, and mode 1 runs HideProgressCoroutine.
 */
package app.ui

import android.view.View
import app.ui.binding2.ReadingPlanItemBaseBinding
import kotlinx.coroutines.Dispatchers
import app.coroutine.Coroutines.withContext

class ViewLoadCoroutine private constructor(
    val mode: Int,
    val holder: ReadingPlanItemBaseBinding,
    val view: View,
) : suspend (Any?, Any?) -> Unit {

    /**
     * Argument order sets the mode: (view, holder) gives 1 and (holder, view) gives 0, so swapping
     * the arguments changes which continuation runs.
     */
    constructor(view: View, holder: ReadingPlanItemBaseBinding) : this(1, holder, view)

    constructor(holder: ReadingPlanItemBaseBinding, view: View) : this(0, holder, view)

    /** The same two, as Java builds them with a trailing (unused) continuation. */
    constructor(view: View, holder: ReadingPlanItemBaseBinding, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(1, holder, view)

    constructor(holder: ReadingPlanItemBaseBinding, view: View, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(0, holder, view)

    /** Ignores both arguments and continues on the main dispatcher. */
    override suspend fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> withContext(Dispatchers.Main, HideProgressContinuation(holder, view, null))
            else -> withContext(Dispatchers.Main, HideProgressCoroutine(view, holder, null))
        }
    }

}
