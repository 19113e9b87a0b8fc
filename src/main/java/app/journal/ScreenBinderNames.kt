package app.journal

// Classes under the names the screen binders import them by.
typealias JournalItemDialogContent = app.settings.JournalActionsLambda
