package callbacks

import androidx.fragment.app.Fragment

/** Told when the mark-as-read row at the end of a chapter page is clicked, with that page. */
fun interface MarkCallback {
    fun onMarkClicked(page: Fragment)
}
