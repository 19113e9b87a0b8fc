package app.navsync

/** The bottom navigation's destination listener under the name the screen binder calls it by. */
typealias BottomNavSync = app.navigation.MenuDestinationListener
