package app.data

import app.prefs.ModelBiblePrefs
import kotlinx.coroutines.flow.Flow

/** Settings that change what the screens display. */
object DisplaySettings {
    /** The chosen Bible translation; emits its current value and every change. */
    val changes: Flow<*> get() = ModelBiblePrefs.bibleTypeFlow
}
