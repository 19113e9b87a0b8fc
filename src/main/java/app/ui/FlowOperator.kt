/*
 * Acts as a flow collector whose caseIndex picks one of several filter, map or terminal
 * behaviours. Each emit casts downstream and source to the types its case expects. It then
 * forwards the value, transforms it, records it into a shared Ref, or stops collection with
 * AbortFlowException. Each caseIndex must therefore be paired with matching argument types, or the
 * first emit fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import app.bible.VerseSelection
import app.channel.ChannelListener
import app.channel.ChannelMessage
import listener.ListenerHolder
import listener.ListenerState
import requests.RequestContext
import app.dialog.BlueprintActivity
import app.event.ChannelEvent
import app.screens.ChapterFragment
import app.util.AndroidUtils
import blueprint.extension.LocaleHolder
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import preferences.PrefInfo

class FlowOperator(
    val downstream: Any?,
    val caseIndex: Int,
    val source: Any?
) : FlowCollector<Any?> {

    /**
     * Takes the source first and passes the arguments on to the primary constructor in its order.
     */
    constructor(source: Serializable, downstream: FlowCollector<Any?>, caseIndex: Int) : this(downstream, caseIndex, source)

    /**
     * Builds the window-state case (3) with the activity as source.
     */
    constructor(downstream: FlowCollector<Any?>, localeHolder: LocaleHolder<*>, activity: BlueprintActivity) : this(downstream, 3, activity)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Drops selections from any book other than the one that the fragment's current
                // chapter belongs to.
                if ((value as VerseSelection).book == (source as ChapterFragment).chapter().book) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val fragment = source as TransitionFragment
                if (fragment.isResumed && fragment.cache.isEmpty()) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Rebuilds the preference with the context's default value and with the raw value
                // run through the context's converter. The key, key name and delete flag are kept.
                val value_b = value as PrefInfo
                val context = source as RequestContext
                (downstream as FlowCollector<Any?>).emit(PrefInfo(value_b.key, value_b.keyName, context.defaultValue, context.converter(value_b.value), value_b.delete))
            }
            3 -> {
                val activity = source as BlueprintActivity
                // 遮挡高度超过屏幕高度与显示区域高度之差时视为 SHOW，出错时按 HIDDEN 处理
                val state = runCatching {
                    val r = Rect()
                    activity.window.decorView.getWindowVisibleDisplayFrame(r)
                    // Example: a root height of 2400 and a visible bottom of 1500 give 900. With a
                    // screen height of 2400 and a display height of 2280 the threshold is 120, so
                    // SHOW with 900 is emitted. The incoming value itself is ignored.
                    val heightDiff = activity.window.decorView.rootView.height - r.bottom
                    if (heightDiff > AndroidUtils.getScreenHeight() - AndroidUtils.getDisplayMetrics(false).heightPixels) {
                        ListenerHolder(ListenerState.SHOW, heightDiff)
                    } else {
                        ListenerHolder.HIDDEN
                    }
                }.getOrElse { ListenerHolder.HIDDEN }
                (downstream as FlowCollector<Any?>).emit(state)
            }
            4 -> {
                // Because Lifecycle.State is ordered as an enum, this passes a state only when it
                // is at or beyond the source state.
                if ((value as Lifecycle.State).compareTo(source as Lifecycle.State) >= 0) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                (downstream as ChannelListener).onMessage(source as ChannelEvent, value as ChannelMessage)
            }
            6 -> {
                // 记录下游抛出的异常后重新抛出
                try {
                    (downstream as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (source as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            7 -> {
                val skipped = source as Ref.IntRef
                // With the counter at 0, the first value is dropped and the counter becomes 1.
                // From then on every value is forwarded and the counter stays unchanged.
                if (skipped.element >= 1) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element += 1
                }
            }
            8 -> {
                // 谓词不满足时终止收集
                if ((source as suspend (Any?) -> Boolean)(value)) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else throw AbortFlowException(this)
            }
            else -> {
                // 记录首个满足谓词的值并终止收集
                if ((downstream as suspend (Any?) -> Boolean)(value)) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    // Aborting right after the store keeps later values from overwriting the first
                    // match. Here downstream is the predicate and source is the holder, the
                    // reverse of case 8.
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
