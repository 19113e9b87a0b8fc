/*
 * Each new instance adds itself to the static instances set, which keeps it reachable.
 */
package app.compat;

import java.util.HashSet;

public final class InstanceRegistry {
    public InstanceRegistry() {
        instances.add(this);
    }

    public static final HashSet instances = new HashSet<>();
}
