package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import navigation.BackStackEntry;
import kotlin.jvm.internal.Lambda;

// Supplies the view-model store, creation extras or factory of a lazily resolved back stack entry
public final class BibleViewModelLazyAccessor extends Lambda implements Function0 {
    /**
     * Selects the returned object by which modulo three: remainder 0 gives the view-model store, 1
     * the default creation extras, 2 the default factory. Values 29 and above all fall to the
     * factory, so the pattern breaks for, say, 30.
     */
    public final int which;
    /**
     * Resolved only when invoked, so the back stack entry is not looked up until a view model is
     * first requested.
     */
    public final Lazy backStackEntry;

    public BibleViewModelLazyAccessor(Lazy lazy2, int which) {
        super(0);
        this.which = which;
        this.backStackEntry = lazy2;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                // Each branch resolves the lazy again; the cast to BackStackEntry fails if the
                // lazy yields another type.
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 1:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                // The factory is read as a field, while the store and extras come from getters.
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 3:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 4:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 5:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 6:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 7:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 9:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 10:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 11:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 12:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 13:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 15:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 16:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 17:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 18:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 19:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 20:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 21:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 22:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 23:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 24:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 25:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 26:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
            case 27:
                return ((BackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 28:
                return ((BackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            default:
                return ((BackStackEntry) this.backStackEntry.getValue()).defaultViewModelProviderFactory;
        }
    }
}
