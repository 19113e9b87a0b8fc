package app.prefs

/** The mapped flow under the name the screen binders import it by. */
typealias MappedFlow = app.session.MappedFlow
