/*
 * Runs a runtime permission request for the permissions in the fragment's arguments and reports
 * the outcome (granted, denied or denied-and-disabled) to an activity-scoped PermissionViewModel,
 * keyed by the sorted permission list. onAttach sets the view model before onCreate sends the
 * request, and the fragment removes itself after any result.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import java.util.Random

public class PermissionFragment : Fragment() {

    private lateinit var viewModel: PermissionViewModel

    /**
     * A random code in 0..999 lets the result callback ignore responses meant for other requests.
     */
    private val requestCode: Int = Random().nextInt(1000)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getStringArray("key:permissions")?.let { permissions ->
            checkNotNull(host) { "Fragment $this not attached to Activity" }
            requestPermissions(permissions, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == this.requestCode) {
            // Results are keyed by the sorted permission list
            val requested = if (permissions.isEmpty()) arguments?.getStringArray("key:permissions") ?: permissions else permissions
            // Copying leaves the source array unsorted; [CAMERA, AUDIO] gives the key "[AUDIO,
            // CAMERA]".
            val sorted = requested.copyOf().apply { sort() }
            val p = sorted.contentToString()
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
                viewModel.setPermissionState(p, PermissionState.GRANTED)
            else if (permissions.any { shouldShowRequestPermissionRationale(it) })
                viewModel.setPermissionState(p, PermissionState.DENIED)
            else
                viewModel.setPermissionState(p, PermissionState.DENIED_AND_DISABLED)
        }
        // The fragment only exists to run the request; remove it once the result has arrived
        fragmentManager?.commit(true) {
            remove(this@PermissionFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        retainInstance = true
        viewModel = ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
    }

}
