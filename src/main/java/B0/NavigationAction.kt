package B0

/** This spelling of a navigation by an action id alone: androidx.navigation.ActionOnlyNavDirections. */
typealias NavigationAction = androidx.navigation.ActionOnlyNavDirections
