package views

import android.view.View
import blueprint.extension.setSoftInputVisible

/**
 * What the input sheet's close (app.settings.PermissionSetupLambda, an EditTextBinding sheet) posts on the
 * activity's content view: kind 1 hides the soft keyboard the sheet's field had open.
 */
class ViewAction(@JvmField val kind: Int, @JvmField val view: View) : Runnable {
    override fun run() {
        setSoftInputVisible(view, false)
    }
}
