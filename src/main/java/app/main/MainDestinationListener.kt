package app.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.binding2.BottomNavBinding
import iv.dradatia.ui.DradaTiaActivity

/**
 * Shows the bottom navigation bar on the destinations its menu holds and hides it everywhere else.
 */
class MainDestinationListener(
    val activity: DradaTiaActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val menu = (activity.binding.value as BottomNavBinding).bottomNav.menu
        activity.appStateViewModel.setVisible(menu.findItem(destination.id) != null)
    }
}
