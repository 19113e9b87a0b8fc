/*
 * Collects one of several flow operators and casts source and arg to the types each kind expects
 * at collect time, so a wrong pairing fails with ClassCastException only when the flow is
 * collected. Kinds 0 to 3 wrap the downstream collector in a FlowOperator, with kind 3 using
 * operator index 4. Kind 4 emits from a start action and then from the upstream, and kind 5
 * recovers upstream failures. Kinds 6 and 7 transform or cut short a nested SwitchableFlow, and
 * the rest combine an array of flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.jvm.internal.Ref

import actions.StartAction
import actions.TransformAction
import actions.WhilePredicate
import blueprint.extension.CollectingFlow
import blueprint.extension.FlowTransformCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import app.flow.state.ResumableBlock
import app.dradatia.tasks.FlowAdapter

/**
 * Flow whose collection is chosen by [kind]; [source] and [arg] hold the upstream and its parameter.
 */
class SwitchableFlow(
    val source: Any?,
    val kind: Int,
    val arg: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as FlowAdapter).collect(FlowOperator(collector, 0, arg))
            1 -> (source as CollectingFlow).collect(FlowOperator(collector, 1, arg))
            2 -> (source as Flow<Any?>).collect(FlowOperator(collector, 2, arg))
            3 -> (source as Flow<Any?>).collect(FlowOperator(collector, 4, arg))
            4 -> {
                // Runs the start action on a safe collector before collecting the upstream.
                val operator = SafeCollector(collector, coroutineContext)
                try {
                    (source as StartAction).invoke(operator)
                } catch (throwable: Throwable) {
                    // The safe collector is released before rethrowing, matching the release on
                    // the normal path below.
                    operator.releaseIntercepted()
                    throw throwable
                }
                operator.releaseIntercepted()
                (arg as Flow<Any?>).collect(collector)
            }
            5 -> {
                // catchImpl returns the upstream's exception rather than throwing it, or null on
                // normal completion. Only a failure reaches the recovery block, which receives it
                // together with the collector.
                val failure = (source as Flow<Any?>).catchImpl(collector)
                if (failure != null) (arg as ResumableBlock).invoke(collector, failure)
            }
            6 -> {
                val ref = Ref.BooleanRef()
                (source as SwitchableFlow).collect(
                    FlowTransformCollector(ref, collector, arg as TransformAction, 2),
                )
            }
            7 -> {
                val operator = FlowOperator(arg as WhilePredicate, collector, 8)
                try {
                    (source as SwitchableFlow).collect(operator)
                } catch (exception: AbortFlowException) {
                    // Only the abort raised by this operator ends collection quietly; an abort
                    // owned by any other operator is rethrown.
                    if (exception.owner !== operator) throw exception
                }
            }
            8 -> {
                val array = source as Array<Flow<Any?>>
                // An array factory that returns null lets combineInternal hand the block its own
                // latest-values array instead of a copy.
                collector.combineInternal(
                    array,
                    { null },
                    ResumableBlock(arg, 11),
                )
            }
            else -> {
                val array = source as Array<Flow<Any?>>
                // This is the same combine as kind 8; only the ResumableBlock selector differs, 12
                // instead of 11.
                collector.combineInternal(
                    array,
                    { null },
                    ResumableBlock(arg, 12),
                )
            }
        }
    }
}
