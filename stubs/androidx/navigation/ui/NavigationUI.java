package androidx.navigation.ui;

import android.view.MenuItem;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

/**
 * Stand-in for androidx.navigation:navigation-ui (not served here): only onNavDestinationSelected, which the app's
 * activities call for menu items, and matchDestination, which the menu's destination listener reads. An item whose id is a destination of the graph navigates there as a single top,
 * popping back to the graph's start destination and keeping its state; any other item is not handled.
 */
public final class NavigationUI {
    private NavigationUI() {
    }

    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        NavGraph graph = navController.getGraph();
        NavDestination target = graph.findNode(item.getItemId());
        if (target == null) {
            return false;
        }
        NavOptions options = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(graph.getStartDestinationId(), false, true)
                .build();
        try {
            navController.navigate(item.getItemId(), null, options);
        } catch (IllegalArgumentException e) {
            return false;
        }
        NavDestination current = navController.getCurrentDestination();
        return current != null && current.getId() == item.getItemId();
    }

    /**
     * Whether the destination, or any graph that holds it, has the given id: a menu item stands for
     * its destination and for every destination nested under it.
     */
    public static boolean matchDestination(NavDestination destination, int destId) {
        for (NavDestination node = destination; node != null; node = node.getParent()) {
            if (node.getId() == destId) {
                return true;
            }
        }
        return false;
    }
}
