/*
 * A fragment base that, on resume, either loads its content once or finishes, and reports a
 * RequestResult to the callback registered under the request's id. The Request comes from the
 * arguments under its class name, and firstRun keeps loadContent to one call per instance.
 */
package app.base.fragment

import app.base.callback.ResultCallbacks
import app.base.request.Request
import app.base.request.RequestResult
import blueprint.ui.BlueprintFragment

abstract class ResumableBaseActivity : BlueprintFragment() {

    val headerLazy = lazy {
        requireActivity()
    }
    val keyLazy = lazy {
        // !! throws if the arguments hold no Request under that key.
        requireArguments().getParcelable<Request>(Request::class.java.name)!!
    }
    val footerLazy = lazy {
        requireArguments()
    }

    var firstRun: Boolean = true

    abstract fun shouldRefresh(): Boolean
    abstract fun loadContent()

    /**
     * Example: on the first resume, shouldRefresh() false loads the content. On any later resume,
     * the screen finishes with the current refresh flag.
     */
    final override fun onResume() {
        super.onResume()
        val refresh = shouldRefresh()
        if (firstRun) {
            if (refresh) {
                finishWithResult(returningRefresh = true)
                return
            }
            firstRun = false
            loadContent()
        } else {
            finishWithResult(returningRefresh = refresh)
        }
    }

    final override fun createResultCallback(): (Any?) -> Unit =
        { result -> finishWithResult(result as Boolean) }

    /**
     * The callback is removed before it is invoked, so a second call notifies no one, but the
     * activity is still finished.
     */
    fun finishWithResult(returningRefresh: Boolean) {
        val request = keyLazy.value
        val result = RequestResult(request, returningRefresh)
        // the waiting caller is notified only once
        val callback = ResultCallbacks.callbacks.remove(request.id)
        callback?.invoke(result)
        headerLazy.value.finishAfterTransition()
    }
}
