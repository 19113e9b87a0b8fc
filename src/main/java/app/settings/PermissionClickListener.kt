/*
 * Starts a permission request when a view is clicked: mode 0 asks for NOTIFICATIONS, every other
 * mode for SCHEDULE_EXACT_ALARMS. The request goes through PermissionRegistry with the host
 * sheet's context, and a PermissionCallback built from the host, the Supplier and the branch
 * number, 0 or 1, receives it. The usual time-based guard runs first and records only accepted
 * clicks.
 */
package app.settings

import android.view.View
import kotlin.time.Duration
import app.util.NoDuration
import app.dialog.SheetDialog
import app.function.Supplier
import app.permission.PermissionType
import app.request.PermissionRegistry
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis

// A click is ignored when it comes within NoDuration.value of the last one;
// the time of the last accepted click is kept in the view's tag.
class PermissionClickListener(
    private val host0: SheetDialog,
    private val scope0: Supplier,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val mode = this.mode
        val host = this.host0
        val scope = this.scope0

        when (mode) {
            0 -> {
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    // A rapid second tap is dropped before any request is started.
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val map = PermissionRegistry.map
                    // The callback's third argument matches the branch, 0 here and 1 below, so
                    // keep it in step with the PermissionType passed alongside.
                    PermissionRegistry.request(
                        host.context, PermissionType.NOTIFICATIONS,
                        PermissionCallback(
                            host,
                            scope,
                            0
                        )
                    )
                }
                return
            }

            else -> {
                // Every mode other than 0 lands here, so an unknown mode asks for exact alarms.
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val map = PermissionRegistry.map
                    PermissionRegistry.request(
                        host.context,
                        PermissionType.SCHEDULE_EXACT_ALARMS,
                        PermissionCallback(host, scope, 1)
                    )
                }
                return
            }
        }
    }
}
