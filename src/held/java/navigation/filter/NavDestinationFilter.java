/*
 * Checks the current destination of a back-stack entry's navigation controller and returns a
 * Boolean. The check is chosen by the int passed to the constructor, and the two shared instances
 * cover both checks. Mode 0 needs a graph whose start destination is a node. Any other mode
 * accepts either a node or a graph.
 */
package navigation.filter;

import functions.Consumer;

import intrinsics.Intrinsics;

import entries.NavBackStackEntry;
import entries.NavEntry;

import destinations.NavDestination;
import destinations.NavGraph;
import destinations.NavNode;

public final class NavDestinationFilter implements Consumer {
    /**
     * Only 0 selects the graph-with-node-start check; 1 and every other value fall through to the
     * default branch.
     */
    public final int mode;
    public NavDestinationFilter(int mode) {
        this.mode = mode;
    }

    public static final NavDestinationFilter graphFilter = new NavDestinationFilter(0);
    public static final NavDestinationFilter graphOrNodeFilter = new NavDestinationFilter(1);

    @Override
    public final Object accept(Object o) {
        // A non-entry argument fails this cast with ClassCastException; a null one passes the cast
        // and is then rejected by checkNotNullParameter.
        NavEntry entry = (NavBackStackEntry) o;
        switch (mode) {
            case 0: {
                // matches a graph whose start destination is a node
                Intrinsics.checkNotNullParameter(entry, "it");
                NavDestination currentDestination = entry.getNavController().getCurrentDestination();
                return currentDestination != null && currentDestination instanceof NavGraph &&
                        ((NavGraph) currentDestination).getStartDestination() instanceof NavNode;
            }
            // Reached for mode 1 and for any value other than 0, so no mode returns a value
            // outside these two checks.
            default: {
                // matches any node or graph
                Intrinsics.checkNotNullParameter(entry, "it");
                NavDestination currentDestination = entry.getNavController().getCurrentDestination();
                return currentDestination != null &&
                        (currentDestination instanceof NavNode || currentDestination instanceof NavGraph);
            }
        }
    }
}
