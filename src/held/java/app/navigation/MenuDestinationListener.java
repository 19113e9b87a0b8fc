package app.navigation;

import B0.NavController;
import B0.NavDestination;
import B0.e_2;
import B0.q_2;

import D6.n_2;

import Z9.Intrinsics;

import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

/**
 * Keeps the checked state of the menu in step with the navigation destination, and detaches itself
 * once the view is gone.
 */
public final class MenuDestinationListener implements q_2 {
    // Weak reference to the navigation view whose menu is kept in sync.
    public final WeakReference navControllerRef;
    public final NavController navController;

    public MenuDestinationListener(WeakReference weakReference, NavController navController) {
        this.navControllerRef = weakReference;
        this.navController = navController;
    }

    @Override
    public final void a(NavController controller, NavDestination destination) {
        Intrinsics.f(destination, "destination");
        n_2 navigationView = (n_2) this.navControllerRef.get();
        // The view has been collected, so the listener removes itself from the controller's
        // listener list to avoid further callbacks.
        if (navigationView == null) {
            this.navController.p.remove(this);
        } else {
            // Destinations of this type leave the menu selection unchanged.
            if (destination instanceof e_2) {
                return;
            }
            Menu menu = navigationView.getMenu();
            Intrinsics.e(menu, "view.menu");
            int size = menu.size();
            for (int i9 = 0; i9 < size; i9++) {
                MenuItem item = menu.getItem(i9);
                Intrinsics.b(item, "getItem(index)");
                // Checks every item whose id matches the destination; items that do not match are
                // not unchecked here.
                if (J6.a_2.n(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        }
    }
}
