/*
 * Tracks load attempts and failures for one ad format and decides whether another load may run.
 * onAdLoad calls the subclass's load only while the listener is not destroyed, both counters are
 * under the limits from AdFormat.config(), and the format can be used. finishRequest and
 * onAdFailed close a request, and only finishRequest(true) adds to failCount. show ties the
 * listener to a lifecycle, so that lifecycle's ON_DESTROY calls onDestroy and unregisters the
 * listener.
 */
package iv.dradatia.ad

import ads.AdFormat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import blueprint.extension.assertMainThread
import logging.AdLog

internal abstract class ADFormatListener(
    private val adFormat: AdFormat
) : LifecycleEventObserver {

    private var loadAttempts = 0
    private var failCount = 0
    protected var requestPending = false

    protected var isDestroyed = false

    init {
        AdLog.f(adFormat, "onAdFormatCreate", "canUse:${adFormat.canUse()}")
    }

    private var needRequest = true

    init {
        assertMainThread()
        assertMainThread()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_DESTROY -> {
                AdLog.d(adFormat, "onLifecycleDestroy")
                onDestroy()
                // Removing itself here keeps the destroyed lifecycle from holding a reference to
                // this listener.
                source.lifecycle.removeObserver(this)
            }
            else -> {

            }
        }
    }

    protected open fun onDestroy() = Unit

    protected abstract fun canUse(): Boolean

    protected abstract fun load()

    open fun onRequestStart() = Unit

    open fun onRelease() = Unit

    protected open fun onShown() = Unit

    fun onAdFailed() {
        // Passing false leaves failCount unchanged, so this failure does not count toward
        // maxFailCount.
        finishRequest(false)
        AdLog.f(adFormat, "onAdFormatFail", "needRequest:$needRequest")
        if (!needRequest) {
            needRequest = true
        }
    }

    fun onAdLoad() {
        AdLog.f(adFormat, "onAdFormatLoad", "isDestroyed:$isDestroyed", "canUse:${adFormat.canUse()}")

        // Each limit is a strict upper bound: with maxFailCount 3, loads go on at failCount 2 and
        // stop once a third counted failure makes it 3.
        if (!isDestroyed
            && AdFormat.config().maxFailCount(adFormat) > failCount
            && AdFormat.config().maxLoadAttempts(adFormat) > loadAttempts
            && adFormat.canUse()
        ) {
            needRequest = false
            // loadAttempts rises before load runs, so an attempt is counted even if load fails.
            loadAttempts++
            requestPending = false
            assertMainThread()
            load()
        }
    }

    fun finishRequest(countFailure: Boolean) {
        assertMainThread()
        requestPending = true
        if (countFailure) {
            failCount++
        }
        onRequestStart()
    }

    fun show(lifecycle: Lifecycle) {
        AdLog.d(adFormat, "onAdFormatShow")

        // Removing first means the listener is never registered twice and starts afresh on the
        // lifecycle it is given.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
        onShown()
    }
}
