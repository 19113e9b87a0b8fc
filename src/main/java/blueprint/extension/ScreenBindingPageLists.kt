package blueprint.extension

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/*
 * Collection helpers of the reading screen's chapter pages.
 */

/**
 * Collects [flow] while the binding's lifecycle owner lives: upstream in [collectContext], [block]
 * in [scopeContext].
 */
fun <T> collectBoth(
    flow: Flow<T>,
    binding: ViewDataBinding,
    collectContext: CoroutineContext,
    scopeContext: CoroutineContext,
    block: suspend (T) -> Unit,
): Job = flow.launchCollect(binding.lifecycleOwner!!.lifecycleScope, collectContext, scopeContext, block)

/**
 * Attaches [controller] to [recyclerView] and rebuilds its models whenever any of [flows] emits,
 * with the latest value of each, while [owner] lives (a page whose view outlives no binding).
 */
fun bindModelsTo(
    controller: EpoxyController,
    recyclerView: RecyclerView,
    owner: LifecycleOwner,
    vararg flows: Flow<*>,
): Job {
    if (recyclerView is EpoxyRecyclerView) {
        recyclerView.setController(controller)
    } else {
        recyclerView.adapter = controller.adapter
    }
    // A list on the window gives its adapter up when it leaves it (EpoxyRecyclerView); the list of a page let go
    // before it was ever there (a restored page of another book) gives it up when its view ends, which stops the
    // controller's build requests.
    ((owner as? Fragment)?.viewLifecycleOwner ?: owner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) recyclerView.adapter = null
    })
    val values = combine(flows.toList()) { it.toList() }
    return values.launchCollect(owner.lifecycleScope, Dispatchers.Main, Dispatchers.Main) { rebuild(controller, it) }
}
