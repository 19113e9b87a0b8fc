package app.bible

// Classes under the names the screen binders import them by.
typealias CheckInCategory = app.bible.CheckInState
