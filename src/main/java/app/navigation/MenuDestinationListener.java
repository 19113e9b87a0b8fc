/*
 * Keeps a navigation bar's menu selection in line with the current navigation destination. It
 * holds the view only weakly. On each destination change it checks every menu item that matches
 * the new destination, and it removes itself from the controller once the view is gone.
 */
package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.FloatingWindow;

import com.google.android.material.navigation.NavigationBarView;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

public final class MenuDestinationListener implements NavController.OnDestinationChangedListener {
    // Weak reference to the navigation view whose menu is kept in sync.
    public final WeakReference navControllerRef;
    public final NavController navController;

    public MenuDestinationListener(WeakReference weakReference, NavController navController) {
        this.navControllerRef = weakReference;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationBarView navigationView = (NavigationBarView) this.navControllerRef.get();
        // The view has been collected, so the listener unregisters itself and later changes are
        // not seen.
        if (navigationView == null) {
            this.navController.removeOnDestinationChangedListener(this);
        } else {
            // Floating destinations, such as dialogs, leave the current selection as it is.
            if (destination instanceof FloatingWindow) {
                return;
            }
            Menu menu = navigationView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
            int size = menu.size();
            for (int i9 = 0; i9 < size; i9++) {
                MenuItem item = menu.getItem(i9);
                Intrinsics.areEqual(item, "getItem(index)");
                // matchDestination also accepts an item whose id belongs to a parent graph of the
                // destination; items that do not match are not unchecked here.
                if (androidx.navigation.ui.NavigationUI.matchDestination(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        }
    }
}
