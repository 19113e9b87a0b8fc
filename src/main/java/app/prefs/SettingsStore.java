package app.prefs;

import app.flows.Flows;
import kotlinx.coroutines.flow.Flow;

/**
 * The settings component that ComponentFactory type 17 creates and Components keeps lazily
 * (componentsL).
 */
public final class SettingsStore {
    /** The store, under the name the music player screen reads it by. */
    public static final SettingsStore INSTANCE = new SettingsStore();

    /**
     * Changes of the settings that decide what the screens show around their content: the
     * subscription state (a subscriber sees no ads).
     */
    public static final Flow<Boolean> changes = Flows.premiumState();
}
