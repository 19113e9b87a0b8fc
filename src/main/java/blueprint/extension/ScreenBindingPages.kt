package blueprint.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * Helpers the search and reading screens' binders use.
 */

/** Runs [action] once, when [lifecycle] reaches ON_CREATE (at once when it is already created). */
fun doOnCreate(lifecycle: Lifecycle, action: () -> Any?) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}

/**
 * Gives [view] the focus and opens the soft keyboard for it; with [posted] the request waits until
 * the view is attached and laid out.
 */
fun showKeyboard(view: View, posted: Boolean) {
    val show = Runnable {
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
    if (posted) view.post(show) else show.run()
}

/**
 * The states of [owner]'s lifecycle: the current one, then each new one, while collected; the
 * observer is added and removed on the collecting thread (the main thread for the binders).
 */
fun lifecycleStates(owner: LifecycleOwner): Flow<Lifecycle.State> = callbackFlow {
    val observer = LifecycleEventObserver { source, _ -> trySend(source.lifecycle.currentState) }
    owner.lifecycle.addObserver(observer)
    awaitClose { owner.lifecycle.removeObserver(observer) }
}.distinctUntilChanged()
