/*
 * Implements a single two-argument suspend function whose behaviour is picked by an integer kind
 * fixed at construction. Each constructor stores the objects its branch needs in target, extra and
 * number, and invoke casts them back when it runs. The branches cover several jobs: Ktor client
 * pipeline steps (response transformation, validation and content negotiation), ViewPager2 fake
 * dragging, gesture tasks moved onto the main dispatcher, flow combine steps that emit a computed
 * value, a fallback session emission and prompt dialog setup. A wrong object for a kind is not
 * caught when the instance is built; it shows up as a ClassCastException on the first invoke.
 */
@file:Suppress("INVISIBLE_SETTER")

package app.flow.state

import actions.ActionHandler

import android.util.Log

import androidx.viewpager2.widget.ViewPager2

import app.ui.ScreenAction
import app.ui.TransitionFragment
import app.ui.TripleValueCoroutine

import blueprint.extension.PagerFlingCoroutine

import callbacks.IndexedLambda

import calls.ClientCall

import dialogs.DialogAction
import dialogs.DialogHost

import errors.Exceptions

import flows.Collector

import gestures.DragEndTask
import gestures.DragEvent
import gestures.DragTask
import gestures.GestureScope
import gestures.NestedDragTask
import gestures.ReleaseTask

import headers.HeaderValues

import http.QualityComparator

import java.nio.charset.Charset
import kotlin.coroutines.Continuation

import mainthread.MainLoader

import negotiation.NegotiationLog
import negotiation.NegotiationPlugin

import parsing.Parsers

import pipeline.PipelineStep

import prompts.PromptDialog
import app.ui.binding2.AbstractToggleBinding2 as ToggleItem

import refs.FloatBox

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder

import responses.ClientResponse
import responses.ResponseContainer

import sessions.SessionData
import sessions.SessionStore

import tasks.Tasks

import text.CharsetDefaults

import time.TimeUnits

import timing.DurationMath

import transforms.QuadTransform

import validation.RequestSnapshot
import validation.ResponseValidator
import validation.Sender
import validation.ValidationKeys

/**
 * Suspend block of two arguments; [kind] selects which body runs.
 */
class ResumableBlock : suspend (Any?, Any?) -> Any? {

    /**
     * Set only by the constructors. Values 0–13 select a matching branch, and any other value,
     * such as the 14 set by the ActionHandler constructor, falls through to the dialog branch.
     */
    private val kind: Int
    /**
     * Used only by the pager branch, as a sign multiplier, and by the dialog branch, as the dialog
     * argument. Every other constructor sets it to 0.
     */
    private val number: Int
    /**
     * The main receiver each branch casts to its own type. The pager branch also reads extra, and
     * the gesture branch (kind 1) tests extra for null.
     */
    private val target: Any?
    private val extra: Any?

    constructor(number: Int, action: ActionHandler) {
        // No when case matches 14, so instances built here always run the else branch, which
        // configures a prompt dialog.
        kind = 14
        this.number = number
        target = action
        extra = null
    }

    /**
     * The meaning of first and second depends on kind. Kind 4 returns the sent call, and every
     * other path returns Unit.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = first as PipelineStep
                val call = second
                if (call !is ClientCall) {
                    throw IllegalStateException("Error: HttpClientCall expected, but found $call(${call!!::class}).")
                }
                // Runs the client's response pipeline with Unit as the subject and the raw
                // response as its context. The result is stored on the call before proceeding, so
                // later stages see the transformed response.
                val response = (target as ClientCore).responsePipeline.execute(Unit, call.response) as ClientResponse
                CallResponses.setResponse(call, response)
                context.proceedWith(call)
                Unit
            }

            1 -> {
                // With no gesture scope, all toggles are unchecked and the block returns. With a
                // scope, the toggles are left as they are and a release task is started after a
                // short wait.
                val gestureScope = extra as GestureScope?
                if (gestureScope == null) {
                    for (toggle in (target as TransitionFragment).toggles.values) {
                        (toggle as ToggleItem).setChecked(false)
                    }
                }
                if (gestureScope == null) {
                    return Unit
                }
                // Waits 50 ms before the release task is launched.
                Tasks.delay(DurationMath.toDuration(50, TimeUnits.MILLISECONDS))
                // The release task is launched in the gesture's own coroutine scope, so its
                // lifetime is tied to that scope and not to this call.
                Tasks.launch(gestureScope.scope, null, ReleaseTask(gestureScope, false, false, null), 3)
                Unit
            }

            2 -> {
                val validator = target as ResponseValidator
                val context = first as PipelineStep
                // The lambda is stored in the request attributes before proceeding, so later
                // pipeline stages can find it under requestKey.
                try {
                    (context.context as RequestBuilder).attributes.put(
                        ValidationKeys.requestKey,
                        IndexedLambda(25, validator)
                    )
                    context.proceedWith(second)
                    Unit
                } catch (e: Throwable) {
                    // The same unwrapped throwable is passed to the validator and then rethrown,
                    // so the caller sees exactly what the handler saw. The handler only observes
                    // the failure and never suppresses it.
                    val cause = Exceptions.unwrap(e)
                    val request = RequestSnapshot(context.context as RequestBuilder)
                    ResponseValidator.handleException(validator, cause, request)
                    throw cause
                }
            }

            3 -> {
                val context = first as PipelineStep
                val container = second as ResponseContainer
                try {
                    context.proceedWith(container)
                    Unit
                } catch (e: Throwable) {
                    val cause = Exceptions.unwrap(e)
                    val validator = target as ResponseValidator
                    // This is the receive-side variant of kind 2. Here the request is taken from
                    // the finished call instead of a snapshot of the builder.
                    val request = (context.context as ClientCall).request
                    ResponseValidator.handleException(validator, cause, request)
                    throw cause
                }
            }

            4 -> {
                val sender = first as Sender
                val builder = second as RequestBuilder
                val call = sender.send(builder) as ClientCall
                // The response is validated before the call is returned. If validation throws, the
                // sender's caller never gets the call.
                ResponseValidator.validateResponse(target as ResponseValidator, call.response)
                call
            }

            5 -> {
                val context = first as PipelineStep
                val container = second as ResponseContainer
                val typeInfo = container.typeInfo
                val body = container.body
                val call = context.context as ClientCall
                val contentTypeHeader = call.response.headers.get("Content-Type")
                val contentType = if (contentTypeHeader != null) {
                    Parsers.parseContentType(contentTypeHeader)
                } else {
                    null
                }
                if (contentType == null) {
                    NegotiationLog.LOGGER.trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    // Returns without calling proceedWith, so the container keeps flowing through
                    // the pipeline unchanged.
                    return Unit
                }
                val requestHeaders = call.request.headers
                val defaultCharset = CharsetDefaults.DEFAULT
                // First acceptable charset by quality, "*" meaning the default one
                var charset: Charset? = null
                // Candidates are tried in the comparator's order, and unsupported names are
                // skipped. For example, with "x-unknown, *" the first entry fails
                // Charset.isSupported and "*" then selects the default. If no entry matches,
                // charset stays null and the default is used below.
                for (header in HeaderValues.parse(requestHeaders.get("Accept-Charset")).sortedWith(QualityComparator())) {
                    val name = header.value
                    if (name == "*") {
                        charset = defaultCharset
                        break
                    }
                    if (Charset.isSupported(name)) {
                        charset = Charset.forName(name)
                        break
                    }
                }
                // A null conversion means this plugin cannot handle the body, so the step returns
                // without proceeding and the original container stays in place.
                val converted = (target as NegotiationPlugin).convertResponse(
                    call.request.url,
                    typeInfo,
                    body,
                    contentType,
                    charset ?: defaultCharset
                ) ?: return Unit
                // The new container keeps the original typeInfo, so later stages still see the
                // type that was requested.
                context.proceedWith(ResponseContainer(typeInfo, converted))
                Unit
            }

            6 -> {
                val event = second as DragEvent
                val position = event.position
                val lastPosition = extra as FloatBox
                // number acts as a direction. For example, with a last position of 100, an event
                // at 112 and a direction of -1, the offset is -12 and dragBy is 12.
                val offset = (position - lastPosition.value) * number
                val pager = target as ViewPager2
                val dragBy = -offset
                // Moves the pager's fake drag along its orientation. fakeDragBy acts only while a
                // fake drag is on, but the last position is still updated below, so a later drag
                // never jumps by the distance missed. It scrolls whole pixels and carries the
                // fraction into the next event, and records each step as a move event for the
                // fling velocity.
                pager.fakeDragBy(dragBy)
                lastPosition.value = position
                Unit
            }

            7 -> {
                val collector = first as Collector
                val error = second as Throwable
                // On a datastore error, a freshly generated session is emitted instead of failing
                // the flow. The error itself is only logged.
                val details = (target as SessionStore).generator.generateNew(null)
                val data = SessionData(details, null, null)
                Log.d(
                    "FirebaseSessions",
                    "Init session datastore failed with exception message: " + error.message
                            + ". Emit fallback session " + details.sessionId
                )
                collector.emit(data)
                Unit
            }

            8 -> {
                val gestureScope = first as GestureScope
                val event = second as DragEvent
                // withContext suspends until the drag task finishes on the main dispatcher, so
                // events are handled one at a time in order. Kinds 9 and 10 follow the same
                // pattern.
                Tasks.withContext(
                    MainLoader.dispatcher,
                    DragTask(target as PagerFlingCoroutine, gestureScope, event, null)
                )
                Unit
            }

            9 -> {
                val gestureScope = first as GestureScope
                val event = second as DragEvent
                Tasks.withContext(
                    MainLoader.dispatcher,
                    DragEndTask(target as PagerFlingCoroutine, gestureScope, event, null)
                )
                Unit
            }

            10 -> {
                val gestureScope = first as GestureScope
                val event = second as DragEvent
                Tasks.withContext(
                    MainLoader.dispatcher,
                    NestedDragTask(target as ResumableBlock, gestureScope, event, null)
                )
                Unit
            }

            11 -> {
                val collector = first as Collector
                val values = second as Array<Any?>
                // The array must hold at least three values. Any entries after the third are
                // ignored.
                val result = (target as TripleValueCoroutine).combine(values[0], values[1], values[2])
                collector.emit(result)
                Unit
            }

            12 -> {
                val collector = first as Collector
                val values = second as Array<Any?>
                // Takes exactly the first four combined values. A shorter array throws
                // ArrayIndexOutOfBoundsException.
                val result = (target as QuadTransform).invoke(values[0], values[1], values[2], values[3])
                collector.emit(result)
                Unit
            }

            13 -> {
                val collector = first as Collector
                val values = second as Array<Any?>
                @Suppress("UNCHECKED_CAST")
                val transform = target as suspend (Any?, Any?) -> Any?
                val result = transform(values[0], values[1])
                collector.emit(result)
                Unit
            }

            else -> {
                // Reached for every kind outside 0–13.
                val host = first as DialogHost
                val dialog = second as PromptDialog
                val action = target as ActionHandler
                // The title, message and button texts come from resource ids, and number is passed
                // in as the dialog argument.
                dialog.setTitle(2132017309)
                dialog.setArgument(number)
                dialog.setMessage(2132017308)
                dialog.setNegativeText(2132017307)
                dialog.setPositiveText(2132017189)
                // Both buttons are tied to the same host, and only the positive one runs the
                // stored action.
                dialog.positiveButton.setAction(ScreenAction(action, 27, host))
                dialog.negativeButton.setOnClickListener(DialogAction(host, 8))
                Unit
            }
        }
    }

    /**
     * Builds a kind 13 combine step around a two-value suspend transform.
     */
    constructor(transform: suspend (Any?, Any?) -> Any?) {
        kind = 13
        number = 0
        target = transform
        extra = null
    }

    /**
     * The FloatBox is shared with the caller and overwritten on every drag event, so it always
     * holds the last position that was seen.
     */
    constructor(lastPosition: FloatBox, direction: Int, pager: ViewPager2) {
        kind = 6
        extra = lastPosition
        number = direction
        target = pager
    }

    /**
     * Leaves number at 0 and extra null. Because of this, kind 1 built here always takes the
     * toggle-reset path, and kind 6 built here fails its FloatBox cast.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        number = 0
        this.target = target
        extra = null
    }

    /**
     * Builds a kind 1 block. A null gesture scope means invoke resets the fragment's toggles, and
     * a non-null scope means it schedules the delayed release.
     */
    constructor(gestureScope: GestureScope?, fragment: TransitionFragment) {
        kind = 1
        number = 0
        extra = gestureScope
        target = fragment
    }

    /** The form an animation's end callback is built in: the coroutine's continuation comes last. */
    constructor(gestureScope: GestureScope?, fragment: TransitionFragment, continuation: Continuation<*>?) : this(gestureScope, fragment)
}
