package app.session

// Classes under the names the screen binders import them by.
typealias JournalDialogs = app.dradatia.tasks.JournalDialogHelper
typealias MoreMenu = config.DebugMode
typealias SessionActions = app.dradatia.tasks.ComponentFactory
typealias AdCounters = app.state.AdCounters
