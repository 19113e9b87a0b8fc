/*
 * Wraps one banner-size AdView for the unit in adConfig and reports its state to a single result
 * callback. The view is built lazily on first access. Its listener marks isLoaded on load and
 * hands adListener an AdResult pairing isLoaded with the view on load, click and close.
 */
package iv.dradatia.ad.admob

import admodel.AdResult
import admodel.AdUnit

import base.BaseActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import iv.dradatia.ad.ADFormatListener

class BannerFormat(val activity: BaseActivity, val adConfig: AdUnit) : ADFormatListener(adConfig) {

    var adListener: ((AdResult) -> Unit)? = null

    /**
     * Only ever set to true, in onAdLoaded. It travels as the first element of each result's Pair.
     */
    var isLoaded: Boolean = false

    val adView by lazy {
        AdView(activity).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = adConfig.unitId()
            // Inside apply this assigns the AdView's own listener, not the result listener above.
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    isLoaded = true
                    notifyListener()
                }

                override fun onAdClicked() {
                    notifyListener()
                }

                override fun onAdClosed() {
                    notifyListener()
                }
            }
        }
    }

    override fun destroyAd() {
        adView.destroy()
    }

    override fun clearListener() {
        adListener = null
        notifyListener()
    }

    override fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    fun notifyListener() {
        adListener?.invoke(AdResult(adConfig, bannerAd = Pair(isLoaded, adView)))
    }

    /**
     * Banner readiness does not depend on loading: this is true even before loadAd, and the load
     * state is carried in isLoaded instead.
     */
    override fun isReady(): Boolean {
        return true
    }
}
