/*
 * Keeps two lazily built values from ComponentFactory kinds 17 and 18. Each is created on its
 * first getValue and reused after that, and getComponents returns the first one as a
 * SettingsStore.
 */
package app.prefs;


import kotlin.Lazy;
import kotlin.LazyKt;

import app.dradatia.tasks.ComponentFactory;

public abstract class Components {

    public static final Lazy componentsL;
    public static final Lazy secondaryComponentsL;

    static {
        componentsL = LazyKt.lazy(new ComponentFactory(17));
        secondaryComponentsL = LazyKt.lazy(new ComponentFactory(18));
    }

    /**
     * The cast fails if factory 17 produces anything other than SettingsStore.
     */
    public static SettingsStore getComponents() {
        return (SettingsStore) componentsL.getValue();
    }
}
