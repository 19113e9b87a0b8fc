/*
 * Builds view-model plumbing against a navigation back stack entry kept behind a Lazy, so the
 * entry is looked up only when invoke runs and not when this object is created. The selector
 * splits the cases 0 to 28 into repeating groups of three: which mod 3 equal to 0 gives the store,
 * 1 the creation extras and 2 the factory. For example, which = 13 leaves remainder 1 and returns
 * the creation extras, and which = 26 leaves remainder 2 and returns the factory.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Lambda;

// Supplies the view-model store, creation extras or factory of a lazily resolved back stack entry
public final class BibleViewModelLazyAccessor extends Lambda implements Function0 {
    /**
     * Chosen once at construction; it fixes which of the three objects every later invoke returns.
     */
    public final int which;
    /**
     * Must yield a NavBackStackEntry; its value is read only inside invoke.
     */
    public final Lazy backStackEntry;

    public BibleViewModelLazyAccessor(Lazy lazy2, int which) {
        // Passes arity zero to the base lambda, matching the no-argument invoke.
        super(0);
        this.which = which;
        this.backStackEntry = lazy2;
    }

    @Override
    public final Object invoke() {
        // No branch caches a result, but a Kotlin Lazy returns the same value after its first
        // initialization, so repeated calls reach the same entry.
        switch (this.which) {
            case 0:
                // Each branch resolves the lazy again; the cast to NavBackStackEntry fails if the
                // lazy yields another type.
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 3:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 4:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 5:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 6:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 7:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 9:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 10:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 11:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 12:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 13:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 15:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 16:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 17:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 18:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 19:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 20:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 21:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 22:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 23:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 24:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 25:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 26:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            case 27:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 28:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            // Catches every value above 28 and every negative one, and all of them return the
            // factory. So which = 29 fits the group pattern, but which = 30 also returns the
            // factory even though its remainder is 0.
            default:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
        }
    }
}
