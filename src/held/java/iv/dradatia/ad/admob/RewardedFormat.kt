/*
 * Holds one rewarded ad for the unit in adConfig. loadAd drops the old ad and loads a new one
 * through loadCallback, isReady reports whether rewardedAd is set, and flushCallback answers
 * pendingCallback once. showAd passes an EarnedRewardListener built on this format, so reward
 * events reach the format itself.
 */
package iv.dradatia.ad.admob

import adcallback.RewardedContentCallback
import adcallback.RewardedLoadCallback

import admodel.AdUnit

import base.BaseActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

import iv.dradatia.ad.ADFormatListener

import reward.EarnedRewardListener

class RewardedFormat(val activity: BaseActivity, val adConfig: AdUnit) : ADFormatListener(adConfig) {

    var rewardedAd: RewardedAd? = null

    val loadCallback by lazy {
        RewardedLoadCallback(this)
    }

    val showCallback by lazy {
        RewardedContentCallback(this)
    }

    var rewardCallback: ((Boolean) -> Unit)? = null

    var dismissCallback: (() -> Unit)? = null

    var pendingCallback: ((Boolean) -> Unit)? = null

    override fun loadAd() {
        rewardedAd = null
        val adRequest: AdRequest = AdRequest.Builder().build()
        RewardedAd.load(activity, adConfig.unitId(), adRequest, loadCallback)
    }

    override fun flushCallback() {
        pendingCallback?.invoke(isReady())
        pendingCallback = null
    }

    override fun showAd() {
        // When rewardedAd is null, this call does nothing.
        rewardedAd?.show(activity, EarnedRewardListener(this))
    }

    override fun isReady(): Boolean {
        return rewardedAd != null
    }

}
