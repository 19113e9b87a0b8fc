/*
 * Routes several unrelated callback interfaces through one class: the constructor's kind picks
 * which branch runs, and target is cast to the type that branch needs. A mismatched kind and
 * target therefore fails with a ClassCastException only when the callback fires. Task
 * continuations, deferred component arrival and pool returns switch on kind, while the native-ad,
 * reward, purchase and transport methods ignore kind and use target directly. The native-ad path
 * inflates one of four layouts, fills it from the loaded ad and hands the view to the
 * NativeAdController. The transport path posts a gzip-compressed JSON log request and maps the
 * handled outcomes to a Q1_2 built from a status code, an optional URL and a number.
 */
package app.ads2

import revenue.PaidEventListener
import adlayouts.CheckInNativeBinding
import adlayouts.CompactNativeBinding
import adlayouts.DevotionNativeBinding
import adlayouts.PlanNativeBinding
import app.ads.BackgroundClearer
import app.ads.NativeAdController
import app.ads.RewardedAdController
import app.ads.core.ActionKind
import app.ads.core.AdCompletedEvent
import collections.AdUnitUtils
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.logResponse
import backend.BackendConfig
import app.billing.ConnectedQueryCoroutine
import app.billing.PurchaseProcessor
import binding.BindingInflater
import app.ui.ChannelRegistrar
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.Q1_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.encoders.EncodingException
import components.ComponentProvider
import app.coroutine.Coroutines
import deferred.DeferredComponent
import deferred.DeferredRegistrar
import com.facebook.drawee.interfaces.DraweeHierarchy
import encoders.EncoderConfig
import encoders.JsonWriter
import app.imageloader.ImageRequestBuilder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import listeners.RolloutsUpdateListener
import listpool.ListPool
import listpool.ListPoolItem
import logging.ImageFactory
import models.ApiKeyInfo
import pool.ObjectPool
import pool.PoolItem
import remoteconfig.ComponentRegistry
import app.billing2.ImagePipelineHolder
import scaling.ScalingType
import tasks.TaskSupplier
import transport.LogRequest
import transport.ResponseParser

// Shared callback; kind selects the behaviour and target is the object it works on.
class AdCallback(val kind: Int, val target: Any?) :
    DeferredRegistrar,
    Continuation<Any?, Any?>,
    NativeAd.OnNativeAdLoadedListener,
    OnUserEarnedRewardListener

{
    // Continuation for chaining work after a task. Kind 5 hands back the supplier's next task,
    // kind 2 only signals a latch, and every other kind runs target as a Runnable. The incoming
    // task's result or failure is never inspected here.
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            5 -> {
                val supplier = target as TaskSupplier
                // The supplier's Task is returned as the continuation result itself rather than
                // wrapped in another task.
                return supplier .call() as Task<*>
            }
            2 -> {
                val latch = target as CountDownLatch
                // Releases one waiter for each completed task. With a latch created with a count
                // of 3, the third callback lets await() return.
                latch.countDown()
                return null
            }
            else -> {
                val runnable = target as Runnable
                runnable.run()
                // Returns an already-completed Task with a null result, so code chaining after
                // this step still gets a Task even though the runnable produces nothing.
                return Tasks.forResult(null)
            }
        }
    }
    // Runs when a deferred component becomes available. Kind 0 stores the native component, and
    // every other kind subscribes the target to remote-config rollouts.
    override fun onDeferredAvailable(component: DeferredComponent) {
        when (kind) {
            0 -> {
                val registration = target as NativeComponentProxy

                // The debug message is only written when the Crashlytics tag is loggable at DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // The provided component is cast to the same proxy type as the target and stored
                // in its nativeComponent reference. A component of another type fails here.
                registration.nativeComponent.set(component.get() as NativeComponentProxy)
                return
            }
            else -> {
                val registration = target as RemoteConfigHolder
                val firebaseRemoteConfig =
                    (component.get() as ComponentProvider) as ComponentRegistry
                val remoteConfig =
                    firebaseRemoteConfig.component("firebase").resultBuilder
                // The registration joins the listeners before the fetch starts, so it is already
                // registered when the success listener runs.
                remoteConfig.listeners.add(registration)
                val fetchTask = remoteConfig.source.fetchConfig()
                // The success listener runs on the remote config's own executor rather than the
                // calling thread. A failed fetch triggers nothing here.
                fetchTask.addOnSuccessListener(
                    remoteConfig.executor,
                    RolloutsUpdateListener(remoteConfig, fetchTask, registration, 11)
                )
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
                return
            }
        }
    }

    // Returns an item to its pool after zeroing its use count and detaching it from the pool. Kind
    // 8 uses a fixed array guarded by pool.lock, and any other kind appends to a list with no lock
    // taken in this method.
    fun release(referenceItem: PoolItem) {
        when (kind) {
            8 -> {
                val pool = target as ObjectPool
                synchronized(pool.lock) {
                    referenceItem.useCount = 0
                    referenceItem.pool = null
                    // Stores the item in the next free slot, then grows size. For example, with
                    // size 3 the item goes to index 3 and size becomes 4. The array needs room for
                    // the returned item, or indexing throws inside the lock.
                    pool.pool[pool.size] = referenceItem
                    // A single waiter is woken only when the pending collection is non-empty.
                    // Calling notify is legal here because this thread holds pool.lock inside
                    // synchronized.
                    pool.size++
                    if (!pool.pending.isEmpty() && pool.size > 0) {
                        (pool.lock as java.lang.Object).notify()
                    }
                }
            }
            else -> {
                val pool = target as ListPool
                val referenceItem = referenceItem as ListPoolItem
                referenceItem.useCount = 0
                referenceItem.pool = null
                pool.pool.add(referenceItem)
            }
        }
    }

    // Builds the view for a loaded native ad, and the ad unit decides the layout. Four verse and
    // music units use the devotion layout, the plan unit has its own, then come the check-in set
    // and the compact set. A unit outside all of these throws IllegalStateException.
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val controller = target as NativeAdController
        // The paid-event listener is attached before any layout work, so it is in place even if a
        // later branch throws.
        nativeAd.setOnPaidEventListener(PaidEventListener(controller, 18, nativeAd))
        val activity = controller.activity
        val bind: ApiKeyInfo
        val adUnit = controller.adUnit
        if (adUnit == ActionKind.AN_NATIVE_VERSE_DEVOTION || adUnit == ActionKind.AN_NATIVE_VERSE_PRAYER || adUnit == ActionKind.AN_NATIVE_VERSE_CHECK_IN || adUnit == ActionKind.AN_NATIVE_MUSIC) {
            val devotionNativeBinding = BindingInflater.inflate(
                activity.layoutInflater,
                2131558437,
                null,
                false
            ) as DevotionNativeBinding
            val nativeAdView = devotionNativeBinding.adView
            val devotionNativeIconView = devotionNativeBinding.adIconImage
            controller.bindIcon(devotionNativeIconView, nativeAd)
            nativeAdView.setIconView(devotionNativeIconView)
            val devotionNativeHeadlineView = devotionNativeBinding.adHeadline
            devotionNativeHeadlineView.setText(nativeAd.headline)
            nativeAdView.setHeadlineView(devotionNativeHeadlineView)
            val devotionNativeBodyView = devotionNativeBinding.adBody
            devotionNativeBodyView.setText(nativeAd.body)
            nativeAdView.setBodyView(devotionNativeBodyView)
            val devotionNativeCallToActionView = devotionNativeBinding.adCallToAction
            devotionNativeCallToActionView.setText(nativeAd.callToAction)
            nativeAdView.setCallToActionView(devotionNativeCallToActionView)
            // background attribute picked by the ad unit's ordinal
            val bgRes = when (adUnit.ordinal) {
                // Ordinals 22 and 14 resolve to the same attribute, and any unlisted ordinal
                // passes 0.
                22 -> 2130968913
                12 -> 2130968931
                13 -> 2130968845
                14 -> 2130968913
                else -> 0
            }
            devotionNativeBinding.setBackgroundAttr(bgRes)
            devotionNativeBinding.adView.setNativeAd(nativeAd)
            val root = devotionNativeBinding.root
            // Each branch ends by pairing its root view with the ad, so the shared code after the
            // branches can hand both to the controller.
            bind = ApiKeyInfo(root, nativeAd)
        } else if (adUnit == ActionKind.AN_NATIVE_PLAN) {
            val planNativeBinding = BindingInflater.inflate(
                activity.layoutInflater,
                2131558435,
                null,
                false
            ) as PlanNativeBinding
            val planNativeAdView = planNativeBinding.adView
            val planNativeMediaView = planNativeBinding.adMedia
            val planNativeImageView = planNativeBinding.adImage
            val planNativeIconView = planNativeBinding.adIconImage
            controller.bindIcon(planNativeIconView, nativeAd)
            planNativeAdView.setIconView(planNativeIconView)
            val planNativeHeadlineView = planNativeBinding.adHeadline
            planNativeHeadlineView.setText(nativeAd.headline)
            planNativeAdView.setHeadlineView(planNativeHeadlineView)
            val planNativeBodyView = planNativeBinding.adBody
            planNativeBodyView.setText(nativeAd.body)
            planNativeAdView.setBodyView(planNativeBodyView)
            val mediaContent = nativeAd.mediaContent
            // Without media content, the container, media view and image view are all left
            // untouched, and only icon, text and call-to-action are bound.
            if (mediaContent != null) {
                val planNativeFrameView = planNativeBinding.adMediaContainer!!
                ChannelRegistrar.showView(planNativeFrameView)
                val params = planNativeFrameView.layoutParams as ConstraintLayout.LayoutParams
                // Builds a ConstraintLayout width:height ratio from the ad's aspect ratio. For
                // example, 1.5 becomes "1.5:1", so the container's height follows its width.
                val aspectRationStr = "" + mediaContent.getAspectRatio() + ":1"
                params.dimensionRatio = aspectRationStr
                planNativeFrameView.setLayoutParams(params)
                // Video or a main image is shown through the MediaView with FIT_CENTER scaling.
                // Otherwise a fallback image is loaded into the plain image view.
                if (mediaContent.hasVideoContent() || mediaContent.getMainImage() != null) {
                    ChannelRegistrar.showView(planNativeMediaView)
                    planNativeMediaView.setMediaContent(nativeAd.mediaContent)
                    planNativeMediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                    planNativeAdView.setMediaView(planNativeMediaView)
                } else {
                    val images = nativeAd.images
                    val uri: Uri? =
                        images.find { it.uri?.scheme?.startsWith("http") == true }?.uri
                    if (uri != null) {
                        ChannelRegistrar.showView(planNativeImageView)
                        val hierarchy =
                            planNativeImageView.hierarchy as DraweeHierarchy
                        hierarchy.scaleTypeDrawableAt(2).setScaleType(ScalingType.INSTANCE)
                        planNativeImageView.setBackground(ChannelRegistrar.resolveDrawable(2131100492, planNativeImageView))
                        val request = ImageRequestBuilder(planNativeImageView)
                        request.url = uri.toString()
                        request.listener = BackgroundClearer(
                            planNativeImageView,
                            1
                        )
                        // The image is fetched by the request builder from the URI's string form,
                        // with the listener attached before load starts.
                        request.load()
                        planNativeAdView.setImageView(planNativeImageView)
                    }
                }
            }
            val planNativeCtaView = planNativeBinding.adCallToAction
            planNativeCtaView.setText(nativeAd.callToAction)
            planNativeAdView.setCallToActionView(planNativeCtaView)
            planNativeBinding.adView.setNativeAd(nativeAd)
            val root = planNativeBinding.root
            bind = ApiKeyInfo(root, nativeAd)
        } else if (AdUnitUtils.isOneOf(adUnit, ActionKind.checkInNativeUnits)) {
            val checkInNativeBinding = BindingInflater.inflate(
                activity.layoutInflater, 2131558433, null, false
            ) as CheckInNativeBinding
            val nativeAdView = checkInNativeBinding.adView
            val checkInNativeIconView = checkInNativeBinding.adIconImage
            controller.bindIcon(checkInNativeIconView, nativeAd)
            nativeAdView.setIconView(checkInNativeIconView)
            val checkInNativeHeadlineView = checkInNativeBinding.adHeadline
            checkInNativeHeadlineView.setText(nativeAd.headline)
            nativeAdView.setHeadlineView(checkInNativeHeadlineView)
            val checkInNativeBodyView = checkInNativeBinding.adBody
            checkInNativeBodyView.setText(nativeAd.body)
            nativeAdView.setBodyView(checkInNativeBodyView)
            val checkInNativeCallToActionView = checkInNativeBinding.adCallToAction
            checkInNativeCallToActionView.setText(nativeAd.callToAction)
            nativeAdView.setCallToActionView(checkInNativeCallToActionView)
            checkInNativeBinding.adView.setNativeAd(nativeAd)
            val root = checkInNativeBinding.root
            bind = ApiKeyInfo(root, nativeAd)
        } else {
            // Only compact units may fall through to the last layout.
            if (!AdUnitUtils.isOneOf(
                    adUnit,
                    ActionKind.compactNativeUnits
                )
            ) {
                // Throwing here stops an unknown unit before the controller's fields are touched,
                // so it keeps its previous view and ad.
                throw IllegalStateException()
            }
            val compactNativeBinding = BindingInflater.inflate(
                activity.layoutInflater, 2131558434, null, false
            ) as CompactNativeBinding
            val nativeAdView = compactNativeBinding.adView
            val compactNativeIconView = compactNativeBinding.adIconImage
            controller.bindIcon(compactNativeIconView, nativeAd)
            nativeAdView.setIconView(compactNativeIconView)
            val compactNativeHeadlineView = compactNativeBinding.adHeadline
            compactNativeHeadlineView.setText(nativeAd.headline)
            nativeAdView.setHeadlineView(compactNativeHeadlineView)
            val compactNativeBodyView = compactNativeBinding.adBody
            compactNativeBodyView.setText(nativeAd.body)
            nativeAdView.setBodyView(compactNativeBodyView)
            val compactNativeCallToActionView = compactNativeBinding.adCallToAction
            compactNativeCallToActionView.setText(nativeAd.callToAction)
            nativeAdView.setCallToActionView(compactNativeCallToActionView)
            compactNativeBinding.adView.setNativeAd(nativeAd)
            val root = compactNativeBinding.root
            bind = ApiKeyInfo(root, nativeAd)
        }
        // The controller receives the view and ad only after a layout has been fully bound.
        // dispatchView is called last, so it sees both fields set.
        controller.containerView = bind.view as View
        controller.nativeAd = bind.nativeAd as NativeAd
        controller.dispatchView()
    }

    // Forwards the reward to the stored callback once. The callback is cleared afterwards, so a
    // repeated reward event invokes nothing, and a null callback is simply skipped.
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val controller = target as RewardedAdController
        val rewardCallback = controller.failedCallback
        rewardCallback?.invoke(
            AdCompletedEvent(
                adUnit = controller.adUnit,
                rewardItem = rewardItem
            )
        )
        controller.failedCallback = null
    }

    // Logs the billing result, then processes the purchases asynchronously in the processor's
    // billing scope instead of on the calling thread. A null purchases list is passed on
    // unchanged.
    fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<*>?
    ) {
        val processor = target as PurchaseProcessor
        billingResult.logResponse()
        Coroutines.launch(
            processor.billingScope, null,
            ConnectedQueryCoroutine(processor, billingResult, purchases, null),
            3
        )
    }

    @Throws(IOException::class)
    fun sendRequest(requestParam: ImagePipelineHolder): Q1_2 {
        val config = target as BackendConfig
        val url = requestParam.url as URL
        val logTag2 = ImageFactory.logTag("CctTransportBackend")
        if (Log.isLoggable(logTag2, Log.INFO)) {
            Log.i(logTag2, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // config.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(config.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed automatically, so 301, 302 and 307 reach the caller together
        // with their Location header.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // This header matches the body, which is written through a GZIPOutputStream below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is only sent when the request carries a key.
        val apiKey = requestParam.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing via use shuts the gzip stream first, which writes its trailer, and then the
            // connection's output stream.
            connection.getOutputStream().use { os ->
                GZIPOutputStream(os).use { gzipOs ->
                    val encoderHolder = config.encoderHolder
                    val logRequest = requestParam.logRequest as LogRequest
                    val writer = BufferedWriter(OutputStreamWriter(gzipOs))
                    val encoderConfig = encoderHolder.config as EncoderConfig
                    // The JSON writer is built from the config's object and value encoders,
                    // fallback encoder and null-handling flag, so the body's shape depends
                    // entirely on that config.
                    val jsonWriter = JsonWriter(
                        writer,
                        encoderConfig.objectEncoders,
                        encoderConfig.valueEncoders,
                        encoderConfig.fallbackEncoder,
                        encoderConfig.ignoreNullValues
                    )
                    jsonWriter.write(logRequest)
                    // finish completes the JSON document before the flush pushes it out.
                    jsonWriter.finish()
                    // The BufferedWriter itself is never closed, so this flush is what moves its
                    // buffered JSON into the gzip stream before that stream is finished on close.
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses. Their catches
            // must stay above the IOException catch, or they would be reported as 400 instead of
            // 500.
            ImageFactory.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return Q1_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            ImageFactory.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return Q1_2(500, null, 0L)
        } catch (e: EncodingException) {
            ImageFactory.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return Q1_2(400, null, 0L)
        } catch (e: IOException) {
            ImageFactory.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return Q1_2(400, null, 0L)
        }
        // The status is read only after the whole body has been written and its streams closed.
        val respCode = connection.getResponseCode()
        val logTag = ImageFactory.logTag("CctTransportBackend")
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Status Code: %d", respCode))
        }
        val hContentType: String? = connection.getHeaderField("Content-Type")
        ImageFactory.logHeader("CctTransportBackend", hContentType, "Content-Type: %s")
        ImageFactory.logHeader(
            "CctTransportBackend",
                connection.getHeaderField("Content-Encoding"), "Content-Encoding: %s"
        )
        return when (respCode) {
                302, 301, 307 -> {
                val location = connection.getHeaderField("Location")
                // The redirect's Location becomes the second value so the caller can retry against
                // it, and the number stays 0.
                Q1_2(
                        respCode, URL(location), 0L
                )
            }
            200 -> {
                connection.getInputStream().use { rawRespStream ->
                    val isGzipped = "gzip" == connection.getHeaderField("Content-Encoding")
                    val respStream = if (isGzipped) GZIPInputStream(rawRespStream) else rawRespStream
                    respStream.use { stream ->
                        val response = ResponseParser.parse(BufferedReader(InputStreamReader(stream))).value
                        Q1_2(respCode, null, response)
                    }
                }
            } else -> {
                // Any other status, including other 2xx codes and all errors, returns the code
                // with no URL and 0.
                Q1_2(respCode, null, 0L)
            }
        }
    }
}
