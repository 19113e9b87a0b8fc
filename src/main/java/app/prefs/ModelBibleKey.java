package app.prefs;

/**
 * Keys of the model preference store (ModelBiblePrefs); each is stored under its name.
 */
public enum ModelBibleKey {
    BIBLE_TYPE,
    USED_NIGHT_PRAYER_VERSE_COUNT_MAP,
    USED_NIGHT_PRAYER_INFO
}
