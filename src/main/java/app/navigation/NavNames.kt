package app.navigation

// Navigation directions under the names the screen binders call them by.
typealias NavAction = androidx.navigation.ActionOnlyNavDirections
typealias NavTarget = androidx.navigation.NavDirections
