package app.common

/** The combined flow under the name the screen binders import it by. */
typealias CombinedFlow = app.kit.CombinedFlow
