package app.util

import java.util.function.Supplier
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.permission.PermissionFragment
import app.permission.PermissionResult
import app.permission.PermissionState
import app.permission.PermissionViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * One runtime permission request of a screen. [request] runs [onGranted] at once when every
 * permission is already held. Otherwise it tells [onRationale] whether the system would show a
 * rationale for any of them, asks through a [PermissionFragment] added to [activity], and hands the
 * outcome (recorded in the activity's [PermissionViewModel] under the sorted permission list) to
 * [onGranted], or to [onDenied] with whether the prompt can still be shown.
 */
class PermissionRequest(
    val permissions: Array<String>,
    val activity: FragmentActivity,
    private val onDenied: (PermissionResult) -> Any?,
    private val onGranted: () -> Any?,
    private val onRationale: (Boolean) -> Any?,
) {

    /** With [onGranted] and [onRationale] given as suppliers; [onRationale] is not told whether a rationale would show. */
    constructor(
        permissions: Array<String>,
        activity: FragmentActivity,
        onDenied: (PermissionResult) -> Any?,
        onGranted: Supplier<*>,
        onRationale: Supplier<*>,
    ) : this(permissions, activity, onDenied, { onGranted.get() }, { _: Boolean -> onRationale.get() })

    fun request() {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        onRationale(permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        // The key PermissionFragment records the outcome under: the sorted permission list.
        val key = permissions.copyOf().apply { sort() }.contentToString()
        val viewModel = ViewModelProvider(activity)[PermissionViewModel::class.java]
        // An outcome of an earlier request for the same permissions is dropped, so only this
        // request's answer is handed on.
        viewModel.clearPermissionState(key)
        activity.lifecycleScope.launch {
            when (viewModel.states.mapNotNull { it[key] }.first()) {
                PermissionState.GRANTED -> onGranted()
                PermissionState.DENIED -> onDenied(PermissionResult(permissions.toList(), true))
                PermissionState.DENIED_AND_DISABLED -> onDenied(PermissionResult(permissions.toList(), false))
            }
        }
        val fragment = PermissionFragment()
        fragment.arguments = Bundle().apply { putStringArray("key:permissions", permissions) }
        activity.supportFragmentManager.commit(allowStateLoss = true) {
            add(android.R.id.content, fragment)
        }
    }
}
