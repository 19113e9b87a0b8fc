package share

import base.ActionSheet
import flags.FeatureFlags

/**
 * Leaves the verse ticket of an amen just made: the amen flow ends as it does without a ticket
 * (FeatureFlags.request). Only the devotion's amens are new ([fromDevotion]).
 */
object TicketShareLauncher {

    @JvmStatic
    fun launch(fragment: ActionSheet, fromDevotion: Boolean, amenCount: Int) {
        FeatureFlags.request(fragment, fromDevotion, amenCount)
    }
}
