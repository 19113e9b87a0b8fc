package app.data

// Classes under the names the screen binders import them by.
typealias UserRepository = app.prefs.AppUserPrefs
