package app.viewmodels

import app.bible.ui.ReaderViewModel
import app.prefs.AppUserPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The reader's text settings as one flow: the text size index paired with the font index, emitted
 * again whenever either preference changes.
 */
val ReaderViewModel.textSettings: Flow<Pair<Any?, Any?>>
    get() = combine(AppUserPrefs.textSizeState, AppUserPrefs.textFontIndexState) { size, font -> size to font }
