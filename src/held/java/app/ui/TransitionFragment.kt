package app.ui

import app.anim.Transition
import app.coroutine.IndexedBlock
import app.flow.state.ResumableBlock
import app.duration.DurationUnit
import app.lazies.Lazies
import app.lifecycle.RequestContext
import app.navigation.OwnerProducer
import app.dispatch2.ResultKt
import app.sheet.ActionSheet
import app.time.TimeUtil
import app.viewmodel.DevotionViewModel
import java.util.LinkedHashMap

/**
 * The cache keeps insertion order. firstRun starts true so that first-time behaviour can be told
 * apart.
 */
class TransitionFragment : ActionSheet(2131558560) {

    @JvmField
    val viewModel: RequestContext
    @JvmField
    val cache: LinkedHashMap<Any?, Any?>
    @JvmField
    var firstRun: Boolean

    init {
        // All three producers share this lazy owner, so the view model store, extras and factory
        // come from one resolved owner.
        val owner = Lazies.lazyOf(OwnerProducer(22, this))
        val storeProducer = LazyStoreLambda(owner, 3)
        val viewModelClass = DevotionViewModel::class
        val extrasProducer = LazyStoreLambda(owner, 4)
        val factoryProducer = LazyStoreLambda(owner, 5)
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        cache = LinkedHashMap()
        firstRun = true
    }

    override fun createController() = TransitionBinder(2, this)

    /**
     * The animation runs values from 0.0 to 0.8. It lasts 800 ms when a transition is given and
     * 500 ms when it is null.
     */
    fun createTransition(transition: Transition?): Transition {
        val builder = ResultKt.valueAnimation(arrayOf<Number>(0.0f, 0.8f).asList())
        // A longer animation is used when a transition is given
        val duration: Long = if (transition != null) {
            TimeUtil.toDuration(800, DurationUnit.MILLISECONDS)
        } else {
            TimeUtil.toDuration(500, DurationUnit.MILLISECONDS)
        }
        builder.duration = duration
        builder.updateBlock = TransitionUpdateLambda(transition, this, null)
        builder.endBlock = ResumableBlock(transition, this, null)
        builder.cancelBlock = IndexedBlock(this, null, 2)
        return builder.build()
    }

    /**
     * Accessing the value creates or looks up the view model. The cast assumes the requested
     * class, DevotionViewModel.
     */
    fun devotionViewModel(): DevotionViewModel = viewModel.value as DevotionViewModel
}
