/*
 * Packs many unrelated callbacks into one function type. Each instance holds two captured values
 * and an integer kind, and invoke casts first, second and the argument to the types that kind
 * expects before running that branch. Kinds 0 to 16 each have their own branch, and any other kind
 * falls through to the exact-alarm request at the end. The branches cover JSON and HTTP client
 * setup, request bodies, fragment and binding callbacks, ad insertion into a list, saving an image
 * through MediaStore, and handler cleanup. If the kind and the captured values don't match, the
 * first failing cast throws ClassCastException.
 */
package app.dispatch

import app.dialog.BlueprintActivity
import adapter.AdViewModel
import android.animation.Animator
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import billing.SubscriptionStore
import app.ui.binding2.CtaIncludedBinding
import app.ui.binding2.OnboardingBinding4
import app.ui.binding2.OnboardingBindingBase
import app.ui.binding2.PlayerControlsBinding3
import blueprint.extension.AdHolder
import blueprint.extension.ListState
import app.util.AndroidUtils
import blueprint.extension.BindingRecord
import blueprint.extension.lastValue
import blueprint.extension.postValue
import blueprint.extension.TimeUtils
import blueprint.extension.HandlerProvider
import blueprint.extension.addAnimatorListener
import blueprint.extension.setSoftInputVisible
import blueprint.extension.shake
import collection.ListBuilder
import com.airbnb.lottie.LottieAnimationView
import app.blueprint.fetch.ApiKeyConfig
import app.AppContext
import dialog.DialogCtaBinding
import app.api.ApiJson
import app.api.FetchResult
import app.api.RequestBuilder
import flags.FeatureFlags
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.content.TextContent
import iv.dradatia.billing.model.Subs
import iv.dradatia.network.AlarmParticipants
import iv.dradatia.ui.dest.BibleFragment
import iv.dradatia.ui.dest.CheckInFragment
import iv.dradatia.ui.dest.NightPrayerFragment
import iv.dradatia.ui.dest.ShareImageFragment
import iv.dradatia.ui.dest.ShareVerseTicketFragment
import iv.dradatia.ui.dest.SplashFragment
import iv.dradatia.ui.dest.TodayDevotionFragment
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import model.AdSlotModel
import app.ui.LottieLoopListener
import app.ui.binding2.MainContentBinding
import app.ui.binding2.PlayerControlsBinding
import app.bible.Chapter
import bible.ContactInfo
import android.os.Handler
import app.bible.UiAction
import app.bible.CheckInState
import app.bible.Emotion
import onboarding.PageSource
import pages.PageMode
import prayer.PrayerStep
import app.ui.DispatchLambda
import ui.LambdaDispatcherTarget
import app.imageloader.BlueprintTextView

/**
 * A single function object whose behaviour is selected by [kind];
 * [first] and [second] are the values captured for that behaviour.
 */
class LambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * The client argument is not stored. The call builds a kind 4 dispatcher with the protocol as
     * first and the host as second, so invoking it configures a Ktor default request.
     */
    constructor(client: Function0<*>, protocol: URLProtocol, host: String) : this(protocol, 4, host)

    /**
     * The return value depends on the kind: null for kind 1, a TextContent for kind 3, a Boolean
     * for kind 15 and Unit for every other branch, so callers must cast the result to what their
     * kind yields.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val outer = first
                    as (JsonBuilder) -> kotlin.Unit
                val inner = second
                    as (SerializersModuleBuilder) -> kotlin.Unit
                val param = p1 as JsonBuilder
                // The module is set before the outer block runs, so the outer block sees the
                // module built from inner and can still replace it.
                param.serializersModule = SerializersModule(inner)
                outer.invoke(param)
                return kotlin.Unit
            }
            1 -> {
                val binding = first as DialogCtaBinding
                val target = second as String
                val lambda = p1 as ListBuilder
                // The target is put into the builder under DialogCtaBinding.KEY first, so
                // binding.apply receives a builder that already holds it.
                lambda.put(DialogCtaBinding.KEY, target)
                binding.apply(lambda, target)
                return null
            }
            2 -> {
                val lifecycle = first as Lifecycle
                val collector = second as LambdaDispatcherTarget
                val newValue = p1 as FetchResult
                // The response data is cast to a nullable AlarmParticipants. A result without data
                // invokes nothing, and data of another type throws.
                val value = newValue.data as AlarmParticipants?
                if (value != null) {
                    // In Lifecycle.State only DESTROYED ranks below INITIALIZED, so this check
                    // only skips the collector once the lifecycle is destroyed.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                        collector(value)
                    }
                }
                return kotlin.Unit
            }
            3 -> {
                // Request body encoded as JSON text
                val builder = first as RequestBuilder
                val scope = p1 as ApiJson
                val json = builder.apiJson.json
                // The map is encoded with the Json instance held by the builder's apiJson, so that
                // instance's settings shape the text. The result is sent with application/json as
                // its content type.
                val body = json.encodeToString<Map<String, String>>(second as Map<String, String>)
                val responseMedia = ContentType.Application.Json
                return TextContent(body, responseMedia)
            }
            4 -> {
                // Default request: base url and headers
                val protocol = first as URLProtocol
                val host = second as String
                val request = p1 as DefaultRequest.DefaultRequestBuilder
                request.url.protocol = protocol
                request.url.host = host
                // In Ktor, port 0 means the default port, so the URL uses the protocol's own port
                // (443 for https).
                request.url.port = 0
                // apiKeyInfo is cast to a single Pair, so the map has exactly one entry and the
                // loop adds exactly one header.
                val proto = mapOf(ApiKeyConfig.apiKeyInfo as Pair<String, String>)
                for (e in proto.entries) {
                    val string = e.value
                    request.header(e.key, string)
                }
                return kotlin.Unit
            }
            5 -> {
                // BibleFragment binder: the chapter pager's page callback passes the chapter paged
                // to; the binding's two buttons go to the previous and the next chapter
                val fragment = first as BibleFragment
                val binding = second as MainContentBinding
                val result = p1 as Chapter
                val model = fragment.readingViewModel.value
                // Paged to another chapter than the selection's, its first verse becomes the selection (a verse
                // chosen in this chapter stays). selectVerse posts it only when it differs by value, so the
                // same position is never sent twice in a row.
                val firstVerse = result.verses.firstOrNull()
                // The comparison uses !==, which tests identity, so a different Chapter instance
                // with equal content still counts as another chapter.
                if (firstVerse != null && model.verseDraft?.chapter !== result) {
                    model.selectVerse(firstVerse)
                }
                // The first chapter, index 0, hides the previous button. In a book of 50 chapters,
                // index 49 hides the next button because 49 < 49 is false.
                if (result.index > 0) {
                    binding.addButton.show()
                } else {
                    binding.addButton.hide()
                }
                if (result.index < result.book.chapters.size - 1) {
                    binding.actionButton.show()
                } else {
                    binding.actionButton.hide()
                }
                return kotlin.Unit
            }
            6 -> {
                // CheckInFragment binder
                val binding = first as OnboardingBinding4
                val fragment = second as CheckInFragment
                val screenIndex = p1 as Int
                // The keyboard is hidden before the page decision, so it closes even when the move
                // is refused.
                setSoftInputVisible(binding.root, false)
                // An index outside the PageSource entries throws ArrayIndexOutOfBoundsException.
                val screenState = PageSource.values()[screenIndex]
                val prevState = fragment.viewModel.titleState.lastValue as CheckInState
                // The first screen, ordinal 0, can always be opened. Later screens are refused
                // with a shake while no feeling is chosen.
                if (screenState.ordinal > 0 && prevState.isAll()) {
                    shake(binding.pager)
                } else {
                    // Only an accepted move updates the indicator and posts the new PageSource. A
                    // refused one changes neither.
                    binding.pageIndicator.setSelection(screenIndex)
                    fragment.viewModel.progressState.postValue(screenState)
                }
                return kotlin.Unit
            }
            7 -> {
                // Inserts the ad item at the top of the list when needed
                val adapter = first as ListState
                val holder = second as AdHolder
                val views = p1 as MutableList<Any?>

                // The items value may be null. Every item must be an AdSlotModel, or the count
                // throws.
                val ads = adapter.items.value as List<*>?
                val adElements =
                    if (ads.isNullOrEmpty()) {
                        0
                    } else ads.count { item ->
                        (item as AdSlotModel).showsAd
                    }
                // For example, if two of five items have showsAd set, adElements is 2 and the ad
                // may be inserted. A null or empty list gives 0 and nothing is added.
                val condition = adElements != 0
                if (condition) {
                    val isSubscribed =
                        SubscriptionStore.subs.value.isActive
                    // The ad item is added only when there is no active subscription and the
                    // holder already has an ad view. Otherwise the list is left as it was.
                    if (!isSubscribed) {
                        val adView = holder.d.value as View?
                        if (adView != null) {
                            val item = AdViewModel().apply {
                                setLabel(
                                    AdViewModel::class.simpleName!!,
                                    *arrayOf<Any>().map { it.toString() }.toTypedArray()
                                )
                                prepare()
                                view = adView
                            }

                            // Index 0 puts the ad ahead of every existing view. Each call adds at
                            // most one ad item.
                            views.add(0, item)
                        }
                    }
                }

                return kotlin.Unit
            }

            8 -> {
                // NightPrayerFragment binder
                val binding = first as OnboardingBindingBase
                val fragment = second as NightPrayerFragment
                val screenIndex = p1 as Int
                // As in kind 6, the keyboard is hidden whether or not the page change is accepted.
                setSoftInputVisible(binding.root, false)
                // An index outside the PrayerStep entries throws. The first screen stays reachable
                // even while no feeling is chosen.
                val screenState = PrayerStep.values()[screenIndex]
                val prevState = fragment.prayerViewModel.prayerTitleState.lastValue as Emotion
                // Here the refusal depends on the Emotion held in prayerTitleState being empty,
                // and an accepted move posts a PrayerStep.
                if (screenState.ordinal > 0 && prevState.isEmpty()) {
                    shake(binding.pager)
                } else {
                    binding.pageIndicator.setSelection(screenIndex)
                    fragment.prayerViewModel.prayerState.postValue(screenState)
                }
                return kotlin.Unit
            }

            9 -> {
                // ShareImageFragment binder
                val fragment = first as ShareImageFragment
                val binding = second as PlayerControlsBinding
                val it = p1 as BindingRecord
                // The slider's current progress value is posted into columnCount. The
                // BindingRecord argument is not read.
                fragment.columnCount.postValue(binding.progressValue)
                return kotlin.Unit
            }

            10 -> {
                // ShareImageFragment: saves the image to the shared pictures
                val onSuccess = first as (Uri?) -> kotlin.Unit
                val fragment = second as ShareImageFragment
                val imageResult = p1 as Bitmap?
                if (imageResult == null) {
                    onSuccess.invoke(null)
                } else {
                    // The bitmap is scaled to a square whose sides are both minutesPerDay pixels,
                    // so a non-square source is stretched. Passing true turns on bilinear
                    // filtering.
                    val resized = Bitmap.createScaledBitmap(
                        imageResult, fragment.minutesPerDay, fragment.minutesPerDay, true
                    )

                    val time = TimeUtils.format(TimeUtils.now(), "yyyyMMdd-HHmmss")
                    // Spaces become underscores and colons become hyphens, so "Jan 5 10:30" turns
                    // into "Jan_5_10-30" in the file name.
                    val date = (fragment.shareState.value as String).replace(" ", "_")
                        .replace(":", "-")
                    val filename = "dradatia_${time}_$date.png"

                    val directory =
                        Environment.DIRECTORY_PICTURES + "/Daily Bible"
                    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        // RELATIVE_PATH puts the image in a "Daily Bible" folder inside the shared
                        // Pictures directory.
                        put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                    }

                    val resolver = AppContext.get().contentResolver
                    // insert can return null. In that case the write is skipped and onSuccess
                    // receives null.
                    val outVal = resolver.insert(collection, values)
                        ?.also { uri ->
                            // Compress the bitmap and save in png format
                            resolver.openOutputStream(uri)?.use {
                                // PNG is lossless, so Android ignores the quality value of 100 for
                                // this format.
                                resized.compress(
                                    Bitmap.CompressFormat.PNG, 100,
                                    it
                                )
                            }
                        }

                    // The Uri passed on is the inserted row's, and it is passed whether or not the
                    // output stream opened.
                    onSuccess.invoke(outVal)
                }
                return kotlin.Unit
            }

            11 -> {
                // ShareVerseTicketFragment binder
                val contact = first as ContactInfo
                val fragment = second as ShareVerseTicketFragment
                val view = p1 as LottieAnimationView
                view.apply {
                    // A contact counts as sent when its id is in the fragment's sentContactIds.
                    val foundV = fragment.sentContactIds.contains(contact.id)
                    if (foundV) {
                        // The min and max frame are the same, so the animation holds a single
                        // frame: frame 50 for a contact already sent to, frame 0 otherwise.
                        setMinAndMaxFrame(50, 50)
                    } else {
                        setMinAndMaxFrame(0, 0)
                    }
                    playAnimation()
                }
                return kotlin.Unit
            }

            12 -> {
                // SplashFragment binder
                val fragment = first as SplashFragment
                val anim = second as LottieAnimationView
                val it = p1 as Animator
                // With repeatCount 0 the segment from frame 91 to frame 134 plays once.
                anim.repeatCount = 0
                anim.setMinAndMaxFrame(91, 134)
                // The listener is attached before playback starts, so the end of this segment
                // reaches LottieLoopListener.
                addAnimatorListener(anim, onEnd = LottieLoopListener(fragment, anim))
                anim.playAnimation()
                return kotlin.Unit
            }

            13 -> {
                // TodayDevotionFragment binder
                val binding = first as PlayerControlsBinding3
                val fragment = second as TodayDevotionFragment
                val screenIndex = p1 as Int
                // Unlike kinds 6 and 8, there is no refusal check here: any index within PageMode
                // is accepted.
                setSoftInputVisible(binding.root, false)
                binding.pageIndicator.setSelection(screenIndex)
                // An index outside the PageMode entries throws. The page indicator has already been
                // updated before that happens.
                val page = PageMode.values()[screenIndex]
                val vm = fragment.devotionVm
                vm.progressState.postValue(page)
                return kotlin.Unit
            }

            14 -> {
                // BlueprintActivity binder
                val activity = first as BlueprintActivity
                val lifecycle = second as Lifecycle
                val couldChange = p1 as Lifecycle.Event
                // The value posted is the registry's current state, not the event that triggered
                // the call. A Lifecycle that is not a LifecycleRegistry makes the cast throw.
                activity.stateFlow.postValue((lifecycle as LifecycleRegistry).currentState)
                return kotlin.Unit
            }

            15 -> {
                val textView = first as BlueprintTextView
                val callback = second as DispatchLambda
                val it = p1 as Int
                // A letter at position it returns true. Any other character first calls callback
                // with the index and then returns false. For example, in "ab c", index 2 calls
                // callback(2) and returns false. An index outside the text throws.
                return if (!Character.isLetter(textView.text[it])) {
                    callback(it)
                    false
                } else true
            }

            16 -> {
                // Drops the pending callback from the handler
                val context = first as Handler
                val closure = second as Runnable
                val it = p1 as Throwable?
                context.removeCallbacks(closure)
                return kotlin.Unit
            }
        }
        // Any other kind
        val owner = first as BlueprintActivity
        val postEffect = second as Function0<*>
        val result = p1 as CtaIncludedBinding
        // The binding is wrapped in a UiAction, which is passed as the cancel action.
        val model = UiAction(28, result)
        // guide and onGranted each get their own HandlerProvider instance, built with the same
        // argument. The owner activity and the captured function go in as the activity and the
        // settings action.
        FeatureFlags.requestExactAlarm(
            activity = owner,
            onOpenSettings = postEffect,
            guide = HandlerProvider(5),
            onGranted = HandlerProvider(5),
            onCancel = model
        )
        return kotlin.Unit
    }
}
