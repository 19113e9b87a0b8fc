package app.viewmodels

import anim.HeaderState
import app.bible.ui.ReaderViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The bars' state for the main activity and the reading screen: ReaderViewModel's animated
 * visibility (1 shown, 0 hidden) as how far the bars have collapsed (0 open, 1 closed).
 */
@Suppress("UNCHECKED_CAST")
val ReaderViewModel.uiState: Flow<HeaderState>
    get() = (visibilityState as Flow<Float>).map { HeaderState(1f - it, 1f - it) }
