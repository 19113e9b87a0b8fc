/*
 * Loads native ads for the unit in adConfig through one lazily built AdLoader, which stores each
 * delivered ad in nativeAd. Results go to adCallback as an AdResult wrapping adContainer, sent
 * only while the format is not destroyed and both the callback and the container are set. loadAd
 * resets the container and destroys the previous ad before requesting a new one.
 */
package iv.dradatia.ad.admob

import admodel.AdResult
import admodel.AdUnit

import android.view.View

import base.BaseActivity

import blueprint.widget.BlueprintImageView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

import graphics.Drawables

import image.ImageLoadRequest

import iv.dradatia.ad.ADFormatListener

import kjv.holy.bible.kingjames.R

class NativeFormat(val activity: BaseActivity, val adConfig: AdUnit) : ADFormatListener(adConfig) {

    val loaderLazy by lazy {
        AdLoader.Builder(activity, adConfig.unitId())
            .forNativeAd { ad -> nativeAd = ad }
            .build()
    }

    var adCallback: ((AdResult) -> Unit)? = null

    var adContainer: View? = null

    var nativeAd: NativeAd? = null

    var pendingShow = false

    override fun clearListener() {
        adCallback = null
        notifyCallback()
        if (pendingShow) {
            show()
        }
    }

    override fun loadAd() {
        adContainer = null
        // Destroying the old ad before dropping the reference releases it. The reused loader
        // delivers the new ad through the same forNativeAd lambda.
        nativeAd?.destroy()
        nativeAd = null
        val loader = loaderLazy
        val adRequest = AdRequest.Builder().build()
        loader.loadAd(adRequest)
    }

    fun bindIcon(iconView: BlueprintImageView, nativeAd: NativeAd) {
        iconView.setBackground(Drawables.shape(activity, R.color.onsurface_lowest, radius = 8))
        val request = ImageLoadRequest(iconView)
        request.source = nativeAd.icon?.uri?.toString()
        // The rounded placeholder shape set above is removed only once the image has loaded.
        request.onLoaded = { iconView.background = null }
        request.start()
    }

    fun notifyCallback() {
        if (isDestroyed) return
        val callback = adCallback ?: return
        val container = adContainer ?: return
        callback.invoke(AdResult(adConfig, nativeAdView = container))
    }

    override fun isReady(): Boolean {
        return true
    }

}
