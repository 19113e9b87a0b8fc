package app.navui

import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.math.abs

/**
 * Small view callbacks; [kind] selects one: 3 ignores a reselected bottom-bar item, 5 shrinks and
 * fades the pager pages beside the current one.
 */
class ViewCallbacks(
    val kind: Int,
) : BottomNavigationView.OnNavigationItemReselectedListener, ViewPager2.PageTransformer {
    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting the current tab leaves the screen as it is.
    }

    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.1f * abs(position).coerceAtMost(1f)
        page.scaleY = scale
        page.alpha = 0.5f + 0.5f * scale
    }
}
