package app.bible.models

import androidx.lifecycle.ViewModel

/**
 * The view model the journal's week pages share through their host (the journal list); the week
 * pages hand it to the journal item dialog they open.
 */
class JournalViewModel : ViewModel()
