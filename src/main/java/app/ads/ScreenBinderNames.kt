package app.ads

// Classes under the names the screen binders import them by.
typealias AdUnit = app.ads.core.ActionKind
