package app.ui;

import core.Lazy2;
import functions.Supplier;
import runtime.LambdaBase;
import store.SharedPreferencesFactoryImpl;

/**
 * Thirty selectors cycle through three results in order: store, creation extras, factory, so i mod
 * 3 decides the kind.
 */
public final class PreferenceLambda extends LambdaBase
    implements Supplier
{

    @Override
    public final Object invoke()
    {
        switch (i) {
        case 0 :
            // The lazy holder is resolved on each call, so the first call of any selector triggers
            // its initialization.
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 1 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 2 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 3 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 4 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 5 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 6 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 7 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 8 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 9 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 10 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 11 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 12 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 13 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 14 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 15 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 16 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 17 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 18 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 19 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 20 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 21 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 22 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 23 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 24 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 25 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        case 26 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;

        case 27 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getViewModelStore();

        case 28 :
            return ((SharedPreferencesFactoryImpl)holder.getValue()).getCreationExtras();

        default :
            // Index 29 and any larger or negative value land here and return the factory.
            return ((SharedPreferencesFactoryImpl)holder.getValue()).factory;
        }
    }

    public final Lazy2 holder;
    public final int i;

    public PreferenceLambda(Lazy2 lazy, int j)
    {
        super(0);
        i = j;
        holder = lazy;
    }
}
