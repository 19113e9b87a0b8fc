package app.prefs;

/**
 * The settings component that ComponentFactory type 17 creates and Components keeps lazily
 * (componentsL). No caller reads a member of it.
 */
public final class SettingsStore {
}
