package blueprint.extension

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import app.backpress.ActionBackCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/*
 * Helpers the screen binders use to wire a data-binding layout to flows, clicks, lists and the
 * fragment's lifecycle.
 */

/** Collects [flow] while the binding's lifecycle owner lives; [block] runs in [context]. */
fun <T> collectIn(
    flow: Flow<T>,
    binding: ViewDataBinding,
    context: CoroutineContext = Dispatchers.Main,
    block: suspend (T) -> Unit,
): Job = flow.collectWithBinding(binding, context, context, block)

/** Collects [flow] in [scope]: upstream in [collectContext], [block] in [scopeContext]. */
fun <T> launchCollect(
    flow: Flow<T>,
    scope: CoroutineScope,
    collectContext: CoroutineContext,
    scopeContext: CoroutineContext,
    block: suspend (T) -> Unit,
): Job = flow.launchCollect(scope, collectContext, scopeContext, block)

fun onClick(view: View, listener: View.OnClickListener) {
    view.setOnClickListener(listener)
}

fun onClick(view: View, action: (View) -> Any?) {
    view.setOnClickListener { action(it) }
}

/** The lifecycle of the fragment's view. */
fun viewLifecycle(fragment: Fragment): Lifecycle = fragment.viewLifecycleOwner.lifecycle

/** Calls [callback] with every event of [lifecycle]. */
fun onLifecycleEvent(lifecycle: Lifecycle, callback: (Lifecycle.Event) -> Any?) {
    lifecycle.addObserver(LifecycleEventObserver { _, event -> callback(event) })
}

/** Adds [callback] to the activity's back dispatcher for as long as the fragment's view lives. */
fun addBackCallback(fragment: Fragment, callback: OnBackPressedCallback) {
    val dispatcher = fragment.requireActivity().onBackPressedDispatcher
    if (callback is ActionBackCallback) callback.dispatcher = dispatcher
    dispatcher.addCallback(fragment.viewLifecycleOwner, callback)
}

/**
 * [bindEvent] under the name the check-in's write page (ScreenBinder kind 21) calls it by, as the other write pages
 * call bindEvent: [action] runs with each change of the binding's property [propertyId] that [filter] accepts.
 */
fun onFragmentResult(
    propertyId: Int,
    filter: (Any?) -> Boolean,
    action: (Any?) -> Any?,
    binding: ViewDataBinding,
) = bindEvent(propertyId, EventOptions(4), { if (filter(it)) action(it) else Unit }, binding)

/**
 * Resolves each id to a colour in the fragment's theme: an attribute id (0x7f01....) is read from
 * the theme, any other id is a colour resource.
 */
fun themeColors(fragment: Fragment, vararg ids: Int): List<Int> {
    val context = fragment.requireContext()
    return ids.map { id ->
        if (isAttr(id, context)) {
            val value = resolveAttribute(context, id, true)
            if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        } else {
            ContextCompat.getColor(context, id)
        }
    }
}

/** The resource id at [index] of [array] (a share image scheme's picture), 0 when absent. */
fun intAt(array: TypedArray, index: Int): Int = array.getResourceId(index, 0)

/** The colour state list at [index] of [array], or null when it names none. */
fun colorsAt(array: TypedArray, index: Int): ColorStateList? = array.getColorStateList(index)

/**
 * A list controller whose models are built from the latest values of the bound flows: [models]
 * adds them for each new set of values. A controller whose builder adds its models itself is a
 * [BlueprintEpoxyController].
 */
class BindingEpoxyController(
    private val models: suspend (ModelCollector, List<Any?>) -> Unit,
) : EpoxyController() {
    private var built: List<EpoxyModel<*>> = emptyList()

    suspend fun update(values: List<Any?>) {
        val collected = ArrayList<EpoxyModel<*>>()
        val collector = object : ModelCollector {
            override fun add(model: EpoxyModel<*>) {
                collected.add(model)
            }
        }
        models(collector, values)
        built = collected
        requestModelBuild()
    }

    override fun buildModels() {
        for (model in built) add(model)
    }
}

/** Builds [controller] anew: a [BindingEpoxyController] from [values], any other through its own builder. */
suspend fun rebuild(controller: EpoxyController, values: List<Any?>) {
    if (controller is BindingEpoxyController) controller.update(values) else controller.requestModelBuild()
}

/** A controller built from [models]; [onBuilt] gets the list's item count after each build. */
fun epoxyController(
    onBuilt: ((Any?) -> Any?)? = null,
    models: suspend (ModelCollector, List<Any?>) -> Unit,
): BindingEpoxyController = BindingEpoxyController(models).also { controller ->
    if (onBuilt != null) controller.addModelBuildListener { onBuilt(controller.adapter.itemCount) }
}

/** A controller whose models [models] adds to it on each build; [onBuilt] gets the item count after each. */
@JvmName("epoxyControllerBuiltBy")
fun epoxyController(
    onBuilt: ((Any?) -> Any?)? = null,
    models: suspend (EpoxyController) -> Unit,
): BlueprintEpoxyController = BlueprintEpoxyController(modelBuildFinished = { onBuilt?.invoke(it) }, buildModels = models)

/** The same, for a recovered coroutine class (a [coroutines.impl.SuspendLambda]) as the builder. */
@JvmName("epoxyControllerBuiltByLambda")
fun epoxyController(
    onBuilt: ((Any?) -> Any?)? = null,
    models: coroutines.impl.SuspendLambda,
): BlueprintEpoxyController = epoxyController(onBuilt, suspendBlock<EpoxyController>(models))

/**
 * Attaches [controller] to [recyclerView] and rebuilds its models whenever any of [flows] emits,
 * with the latest value of each, while the binding's lifecycle owner lives.
 */
fun bindModels(
    controller: EpoxyController,
    recyclerView: RecyclerView,
    binding: ViewDataBinding,
    vararg flows: Flow<*>,
): Job {
    if (recyclerView is EpoxyRecyclerView) {
        recyclerView.setController(controller)
    } else {
        recyclerView.adapter = controller.adapter
    }
    val values = combine(flows.toList()) { it.toList() }
    return collectIn(values, binding) { rebuild(controller, it) }
}
