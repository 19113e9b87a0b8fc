package app.screens

/** A page of the reading screen's chapter pager, under the name the screen binders use. */
typealias ChapterFragment = app.ui.VersesFragment
