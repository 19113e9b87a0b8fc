package blueprint.permission.ui

import app.ui.DispatchLambda
import app.dialog.BlueprintActivity
import iv.dradatia.R
import androidx.navigation.NavController
import blueprint.extension.WindowState
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BlueprintPermissionActivity : BlueprintActivity(R.layout.activity_permissions, R.id.navigation_custom_ui, WindowState(0, 32733)) {

    /**
     * Back navigation on the NavController goes through a DispatchLambda bound to this activity.
     */
    override fun createBackInterceptor(): Function1<*, *> {
        return DispatchLambda(8, this)
    }

    /**
     * Every step of the screen gets the request it answers (the Request and the ProxyFragmentArgs
     * the screen was started with) in its arguments, also the steps a navigation action opens,
     * whose arguments are the action's alone.
     */
    override fun onSetup() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val extras = intent?.extras ?: return
                // The step's own arguments win over the screen's.
                val merged = Bundle(extras)
                f.arguments?.let { merged.putAll(it) }
                f.arguments = merged
            }
        }, true)
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** The request code the screen's result is known by. */
        const val REQUEST_CODE = DEFAULT_FLAGS
    }
}
