/*
 * Sheet screen backed by a lazily resolved DevotionViewModel, together with a cache map and a
 * firstRun flag that starts out true. createTransition builds a value animation from 0 to 0.8. Its
 * update, end and cancel handlers all receive this fragment. devotionViewModel reads the lazy
 * handle.
 */
package app.ui

import kotlin.time.DurationUnit

import app.animation.AnimatorController as Transition
import app.coroutine.IndexedBlock
import app.flow.state.ResumableBlock
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.OwnerProducer
import app.dispatch2.ResultKt
import base.ActionSheet
import kotlin.time.Duration
import kotlin.time.toDuration
import app.bible.ui.DevotionViewModel
import java.util.LinkedHashMap

class TransitionFragment : ActionSheet(2131558560) {

    @JvmField
    val viewModel: ViewModelLazy<DevotionViewModel>
    @JvmField
    val cache: LinkedHashMap<Any?, Any?>
    @JvmField
    var firstRun: Boolean

    init {
        // Unlike the NONE mode used by the sibling screens, plain lazy resolves the owner under
        // synchronization.
        val owner = lazy(OwnerProducer(22, this))
        val storeProducer = LazyOwnerLambda<ViewModelStore>(owner, 3)
        val viewModelClass = DevotionViewModel::class
        val extrasProducer = LazyOwnerLambda<CreationExtras>(owner, 4)
        val factoryProducer = LazyOwnerLambda<ViewModelProvider.Factory>(owner, 5)
        viewModel = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        cache = LinkedHashMap()
        firstRun = true
    }

    override fun viewBinder() = DispatchLambda(2, this)

    fun createTransition(transition: Transition?): Transition {
        // The animated value runs from 0.0 to 0.8.
        val builder = ResultKt.valueAnimation(arrayOf<Number>(0.0f, 0.8f).asList())
        // A longer animation is used when a transition is given
        val duration: Duration = if (transition != null) {
            800.toDuration(DurationUnit.MILLISECONDS)
        } else {
            500.toDuration(DurationUnit.MILLISECONDS)
        }
        // For example, a non-null transition gives 800 and a null one gives 500, stored as whole
        // milliseconds.
        builder.duration = duration.inWholeMilliseconds
        builder.onUpdate = TransitionUpdateLambda(transition, this, null)
        // onEnd expects a three-argument function, so ResumableBlock is cast without a check.
        builder.onEnd = ResumableBlock(transition, this, null) as Function3<Any?, Any?, Any?, Any?>
        builder.onCancel = IndexedBlock(this, null, 2)
        return builder.build()
    }

    /**
     * Reading value creates or fetches the view model on first use, and later calls return that
     * same instance.
     */
    fun devotionViewModel(): DevotionViewModel = viewModel.value as DevotionViewModel
}
