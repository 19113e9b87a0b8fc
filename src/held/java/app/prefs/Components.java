package app.prefs;

import L9.m_2;

import X2.e_2;

import app.dradatia.tasks.ComponentFactory;

/**
 * Component singletons created lazily through the factory on first access.
 */
public abstract class Components {

    public static final m_2 componentsL;
    public static final m_2 secondaryComponentsL;

    static {
        componentsL = e_2.q(new ComponentFactory(17));
        secondaryComponentsL = e_2.q(new ComponentFactory(18));
    }

    /**
     * The cast fails if factory 17 produces anything other than AppComponents.
     */
    public static AppComponents getComponents() {
        return (AppComponents) componentsL.getValue();
    }
}
