package preferences;

/**
 * Keys of UserPreferences; each is stored under its name.
 */
public enum PreferenceKey {
    USE_CUSTOM_LANGUAGE,
    LANGUAGE
}
