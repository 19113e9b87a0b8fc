/*
 * Defines one shared, static visibility with id "protected_static". It displays as protected with
 * a marker comment and reports public as its parent; comparison is inherited from Visibility.
 */
package app.visibility;

import visibilities.PublicVisibility;
import visibilities.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility PROTECTED_STATIC =
            new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String id, boolean isStatic) {
        super(id, isStatic);
    }

    @Override
    public Visibility getParent() {
        return PublicVisibility.PUBLIC;
    }

    @Override
    public String displayName() {
        return "protected/*protected static*/";
    }
}
