package app.permission

import android.app.Activity

/** How a permission screen ends: the result code its caller receives. */
enum class FinishMode(@JvmField val resultCode: Int) {
    /** Left without an answer (back): the caller gets RESULT_CANCELED. */
    DEFAULT(Activity.RESULT_CANCELED),
}
