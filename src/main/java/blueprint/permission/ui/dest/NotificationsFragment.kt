/*
 * Gets notification access by two paths. On API 33 and up it requests the POST_NOTIFICATIONS
 * runtime permission through the PermissionRequester. Below that, the kind read from
 * ProxyFragmentArgs decides whether it opens the system notification settings or finishes at once
 * with the current state. shouldRefresh reports whether notifications are allowed on each API
 * level. kindLazy reads the arguments only on first use, so requireArguments runs once the
 * arguments are attached.
 */
package blueprint.permission.ui.dest

import B0.NavigationAction
import H1.PermissionKind
import I1.SelectionEvent
import K1.ResultBaseActivity
import Q1.BlueprintActivity
import R1.AndroidUtils
import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.proxy.ProxyFragmentArgs
import iv.dradatia.R
import s0.PermissionRequester

class NotificationsFragment : ResultBaseActivity() {

    /** The kind of notification permission asked for, from the navigation arguments. */
    val kindLazy = lazy { ProxyFragmentArgs.fromBundle(requireArguments()).type }

    /**
     * From API 26 to 32 the app-level helper decides. Below API 26 this code makes no check, so
     * notifications count as allowed.
     */
    override fun shouldRefresh(): Boolean = when {
        Build.VERSION.SDK_INT >= 33 -> {
            AndroidUtils.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        }
        Build.VERSION.SDK_INT >= 26 -> {
            AndroidUtils.createAppHelper().isEnabled()
        }
        else -> {
            true
        }
    }

    /**
     * Returns the system's rationale flag on API 33 and up. It returns false below that, where no
     * runtime permission exists to explain.
     */
    override fun handleBackPress(activity: BlueprintActivity): Boolean {
        return if (Build.VERSION.SDK_INT >= 33) {
            activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            false
        }
    }

    /**
     * Navigates only for a selected event whose kind is NOTIFICATIONS. Any other kind, or a
     * deselection, does nothing.
     */
    override fun onSelection(selectionEvent: SelectionEvent) {
        if (selectionEvent.selected && kindLazy.value == PermissionKind.NOTIFICATIONS) {
            navigate(NavigationAction(R.id.navigation_custom))
        }
    }

    override fun onLoadWithState(launcher: PermissionRequester): Unit = with(launcher) {
        when {
            Build.VERSION.SDK_INT >= 33 -> {
                request(Manifest.permission.POST_NOTIFICATIONS)
            }
            else -> {
                // Below API 33 the kind must be at ordinal 2 or 3, or an IllegalStateException is
                // thrown. Ordinal 3 finishes with the current shouldRefresh() value and opens
                // nothing.
                val kind = kindLazy.value as PermissionKind
                if (kind.ordinal != 2) {
                    if (kind.ordinal != 3) {
                        throw IllegalStateException()
                    }
                    finishWithResult(shouldRefresh())
                    return
                }
                // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26, so check throws
                // IllegalStateException on older versions.
                check(Build.VERSION.SDK_INT >= 26)
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, AndroidUtils.getPackageName())
                }
                AndroidUtils.startActivityInNewTask(intent)
            }
        }
    }
}
