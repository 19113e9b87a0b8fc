package app.flow.state

import app.ui.TransitionFragment
import app.ui.TripleValueCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The fragment's toggles by key: the insertion-ordered map it keeps (cache). */
internal val TransitionFragment.toggles: Map<Any?, Any?>
    get() = cache

/** Runs the three-value combining coroutine on three values (its invoke takes the continuation last). */
internal suspend fun TripleValueCoroutine.combine(first: Any?, second: Any?, third: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(first, second, third, continuation) }
