package visibility

import android.view.View

/**
 * Visibility binding adapters of the app's layouts. A null argument leaves that part alone.
 *
 * setShown: shown true shows the view and false removes it (GONE); gone true removes it and
 * false shows it.
 */
fun setShown(view: View, shown: Boolean?, gone: Boolean?) {
    if (shown != null) {
        view.visibility = if (shown) View.VISIBLE else View.GONE
    }
    if (gone != null) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}

/** gone true removes the view (GONE) and false shows it; invisible true hides it but keeps its space. */
fun setGone(view: View, gone: Boolean?, invisible: Boolean?) {
    if (gone != null) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
    if (invisible != null) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }
}
