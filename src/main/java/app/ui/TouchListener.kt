/*
 * Touch listener whose ordinal decides how state is read. With 0, state is a Ref.ObjectRef holding
 * the press time; with any other value, it is an r.B0_2. Mode 0 consumes every event, while the
 * other mode always returns false, so the view's normal touch handling still runs.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class TouchListener(
    val ordinal: Int,
    val state: Any,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (ordinal) {
            0 -> trackPress(v, event)
            else -> handlePopupTouch(v, event)
        }
    }

    /** Stores the press time on down and clears it on up. */
    private fun trackPress(v: View, event: MotionEvent): Boolean {
        @Suppress("UNCHECKED_CAST")
        val progress2 = state as Ref.ObjectRef<Long?>
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The press time is stored in milliseconds, and postInvalidate makes the view
                // redraw from the new value; up and cancel both reset it to null.
                progress2.element = System.currentTimeMillis()
                v.postInvalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                progress2.element = null
                v.postInvalidate()
            }
        }
        return true
    }

    private fun handlePopupTouch(v: View, event: MotionEvent): Boolean {
        val owner = state as r.B0_2

        val mAutoDismisser = owner.r_3
        val mAutoDismissHandler = owner.v

        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()
        // A down event inside owner.z's width and height while it is showing posts owner.r_3 on
        // owner.v after 250 ms. An up event removes that callback, so it runs only if no up
        // arrives within 250 ms.
        if (action == MotionEvent.ACTION_DOWN) {
            val popup = owner.z
            // A press inside a showing popup schedules the runnable
            if (popup != null
                && popup.isShowing
                && x >= 0
                && x < owner.z.width
                && y >= 0
                && y < owner.z.height) {
                mAutoDismissHandler.postDelayed(mAutoDismisser, 250L)
                return false
            }
        }
        if (action == MotionEvent.ACTION_UP) {
            mAutoDismissHandler.removeCallbacks(mAutoDismisser)
        }
        return false
    }
}
