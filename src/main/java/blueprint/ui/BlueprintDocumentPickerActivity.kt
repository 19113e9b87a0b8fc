package blueprint.ui

import app.ui.DispatchLambda
import app.network.LazyProvider
import app.dialog.BlueprintActivity
import app.dialog.PickerRequestCodeProvider
import iv.dradatia.R
import android.content.Intent
import androidx.navigation.NavController
import blueprint.extension.WindowState
import w1.PickerResult

class BlueprintDocumentPickerActivity : BlueprintActivity(R.layout.activity_documents_picker_ui, 0, WindowState(0, 32767)) {

    override fun createBackInterceptor(): Function1<*, *> {
        return DispatchLambda(12, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees every result before the request code filter below runs.
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored here.
        if (requestCodeLazy.value != requestCode) {
            return
        }
        if (extrasLazy.value != null) {
            throw ClassCastException()
        }
        // A result code that matches no PickerResult is treated as CANCELED.
        val result = PickerResult.values().firstOrNull { it.resultCode == resultCode } ?: PickerResult.CANCELED
        // No request waits for the pick or the cancel, so either one closes the picker.
        when (result) {
            PickerResult.CANCELED -> finishAfterTransition()
            else -> finishAfterTransition()
        }
    }

    @JvmField
    val requestCodeLazy = lazy(PickerRequestCodeProvider(this, 0))
    @JvmField
    val helperLazy = lazy(LazyProvider(2))
    @JvmField
    val extrasLazy = lazy(PickerRequestCodeProvider(this, 1))

    /** The result the picker still has to hand back (extrasLazy); the activity may finish only while it is null. */
    @JvmField
    val pendingResult = extrasLazy

    companion object {
        const val NO_FLAGS = 0

        /** The request code read when the picker's intent carries none. */
        const val DEFAULT_CODE = 0

        /** The picker's request code as the back handling reads it: [DEFAULT_CODE]. */
        const val REQUEST_CODE = DEFAULT_CODE
    }
}
