/*
 * Defines one shared, non-static visibility with id "package". It displays as public with a
 * package marker and reports public as its parent. compareTo returns 0 against itself, 1 against
 * private or internal, and -1 against any other visibility.
 */
package app.visibility;

import buffers.PayloadBuffer;

import intrinsics.Intrinsics;

import visibilities.InternalVisibility;
import visibilities.PrivateVisibility;
import visibilities.PublicVisibility;
import visibilities.VisibilityFlags;
import visibilities.Visibility;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility PACKAGE =
            new PackageVisibility("package", false);

    public PackageVisibility(String id, boolean isStatic) {
        super(id, isStatic);
    }

    @Override
    public String displayName() {
        return "public/*package*/";
    }

    @Override
    public Visibility getParent() {
        return PublicVisibility.PUBLIC;
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility)
            return 0;
        PayloadBuffer buffer = VisibilityFlags.buffer;
        // Example: comparing with PublicVisibility.PUBLIC returns -1, and comparing with
        // PrivateVisibility.PRIVATE returns 1.
        if (visibility != PrivateVisibility.PRIVATE && visibility != InternalVisibility.INTERNAL)
            return -1;
        return 1;
    }
}
