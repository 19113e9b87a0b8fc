/*
 * Returns view-model plumbing from a lazily obtained NavBackStackEntry, with the value picked by
 * the index fixed at construction. Indices 0 to 28 cycle in threes: a remainder of 0 mod 3 gives
 * getViewModelStore and a remainder of 1 gives getDefaultViewModelCreationExtras. A remainder of
 * 2, and every index outside 0 to 28, negatives included, reaches the default branch and gets
 * getDefaultViewModelProviderFactory. For example, 13 is 4×3+1 and yields the creation extras,
 * while 31 falls to the default.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.navigation.NavBackStackEntry;

public final class PreferenceLambda extends Lambda
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch (i) {
        case 0 :
            // getValue resolves the Lazy on first use, so the back-stack entry is looked up only
            // when a value is first requested. The cast throws ClassCastException if the Lazy
            // holds anything other than a NavBackStackEntry.
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 1 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 2 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 3 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 4 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 5 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 6 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 7 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 8 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 9 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 10 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 11 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 12 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 13 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 14 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 15 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 16 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 17 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 18 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 19 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 20 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 21 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 22 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 23 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 24 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 25 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        case 26 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();

        case 27 :
            return ((NavBackStackEntry)holder.getValue()).getViewModelStore();

        case 28 :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelCreationExtras();

        // Covers 29 and any index outside 0 to 28, so an unexpected index gets the factory instead
        // of an exception.
        default :
            return ((NavBackStackEntry)holder.getValue()).getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Every case reads this one Lazy, so all values an instance returns come from the same entry.
     */
    public final Lazy holder;
    public final int i;

    public PreferenceLambda(Lazy lazy, int j)
    {
        // An arity of 0 matches the no-argument invoke of Function0.
        super(0);
        i = j;
        holder = lazy;
    }
}
