package app.ads.core

import com.google.android.gms.ads.rewarded.RewardItem

/**
 * The completed event of a rewarded ad that earned [rewardItem]: every flag and other value at its
 * default (mask 766 leaves only the unit and the reward).
 */
fun AdCompletedEvent(adUnit: ActionKind, rewardItem: RewardItem): AdCompletedEvent =
    AdCompletedEvent(adUnit, null, rewardItem, null, 766)
