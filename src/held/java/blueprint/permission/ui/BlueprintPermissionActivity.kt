package blueprint.permission.ui

import app.ui.DispatchLambda
import app.dialog.BlueprintActivity
import iv.dradatia.R
import androidx.navigation.NavController
import blueprint.extension.WindowState

class BlueprintPermissionActivity : BlueprintActivity(R.layout.activity_permissions, R.id.navigation_custom_ui, WindowState(0, 32733)) {

    /**
     * Back navigation on the NavController goes through a DispatchLambda bound to this activity.
     */
    override fun createBackInterceptor(): Function1<*, *> {
        return DispatchLambda(8, this)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
