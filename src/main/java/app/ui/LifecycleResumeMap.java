/*
 * Maps Lifecycle.Event ordinals for a switch, with ON_START as 1 and ON_RESUME as 2. Every other
 * event stays 0.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleResumeMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
