package w1

import android.app.Activity

/** How the document picker finished, told apart by the activity result code it returned. */
enum class PickerResult(val resultCode: Int) {
    OK(Activity.RESULT_OK),
    CANCELED(Activity.RESULT_CANCELED),
}
