package iv.dradatia.ui.dest

import android.content.Intent
import app.ui.ProxyIntentLambda
import app.ui.UiStateCollector
import base.ActionSheet
import iv.dradatia.R
import notification.NotificationTarget

/**
 * The launch screen that routes on: to onboarding on a first run, else to the screen a
 * notification or deep link asks for, or home; bound by UiStateCollector kind 14.
 */
class ProxyFragment : ActionSheet(R.layout.fragment_proxy) {

    /** The intent the activity was launched with. */
    @JvmField
    val launchIntent: Lazy<Intent?> = lazy { ProxyIntentLambda(this, 0).invoke() as Intent? }

    /** The notification target named by the launch intent, NONE when it names none. */
    @JvmField
    val miscellaneousCode: Lazy<NotificationTarget> = lazy { ProxyIntentLambda(this, 1).invoke() as NotificationTarget }

    override fun viewBinder() = UiStateCollector(14, this)
}
