/*
 * Holds one interstitial for the unit in adConfig. loadAd clears the previous ad and starts a
 * fresh load with the lazily built loadCallback, showAd shows whatever interstitialAd holds, and
 * isReady reports whether one is held. Both callback objects receive this format, and
 * flushCallback answers a waiting pendingCallback with the current readiness.
 */
package iv.dradatia.ad.admob

import adcallback.InterstitialContentCallback
import adcallback.InterstitialLoadCallback

import admodel.AdUnit

import base.BaseActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import iv.dradatia.ad.ADFormatListener

class InterstitialFormat(val activity: BaseActivity, val adConfig: AdUnit) : ADFormatListener(adConfig) {

    var interstitialAd: InterstitialAd? = null

    val loadCallback by lazy {
        InterstitialLoadCallback(this)
    }

    val showCallback by lazy {
        InterstitialContentCallback(this)
    }

    var rewardCallback: ((Boolean) -> Unit)? = null

    var dismissCallback: (() -> Unit)? = null

    var pendingCallback: ((Boolean) -> Unit)? = null

    override fun loadAd() {
        interstitialAd = null
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, adConfig.unitId(), adRequest, loadCallback)
    }

    override fun showAd() {
        interstitialAd?.show(activity)
    }

    override fun isReady(): Boolean {
        return interstitialAd != null
    }

    /**
     * Clearing after the call means each pending caller is answered at most once.
     */
    override fun flushCallback() {
        pendingCallback?.invoke(isReady())
        pendingCallback = null
    }

}
