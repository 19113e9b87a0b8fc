package app.navui

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import iv.dradatia.R

/**
 * Opens the destination of a selected bottom-bar item, popping back to home (the bar's first tab;
 * the graph's start, the splash, has left the back stack) so the tabs do not pile up. The screens
 * popped keep no stack to restore, so the home tab shows the hub; [kind] is the one it was
 * created with.
 */
class NavItemSelection(
    val kind: Int,
    val navController: NavController,
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.homeFragment, inclusive = false)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
