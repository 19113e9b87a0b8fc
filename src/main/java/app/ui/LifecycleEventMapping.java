/*
 * Builds a lookup table from Lifecycle.Event ordinals to fixed case numbers, so
 * ReminderGuideObserver can switch on 1 to 6 (ON_CREATE through ON_DESTROY) without depending on
 * the enum's ordinal order.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

import content.ContentCategory;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized by the runtime enum; any event not listed, such as ON_ANY, keeps 0 and matches no
        // case.
        int[] events = new int[Lifecycle.Event.values().length];
        // Each entry is guarded separately, so an event constant missing at runtime leaves only
        // its own slot at 0 rather than failing class initialization.
        try {
            events[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = events;
        int[] kinds = new int[ContentCategory.values().length];
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategory kind = ContentCategory.DEVOTION;
            kinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategory kind = ContentCategory.DEVOTION;
            kinds[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
