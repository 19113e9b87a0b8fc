package gravity

import android.view.Gravity

/**
 * A gravity a Toast can be placed with; several are merged into one Toast gravity by [combine].
 */
enum class ToastGravity(val value: Int) {
    FILL(Gravity.FILL);

    companion object {
        /** The gravities' bits joined, as Toast.setGravity takes them. */
        fun combine(gravities: List<ToastGravity>): Int = gravities.fold(0) { acc, gravity -> acc or gravity.value }
    }
}
