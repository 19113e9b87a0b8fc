package blueprint.ui

/** This spelling of the app's base activity (with a type argument it does not use): app.dialog.BlueprintActivity. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BlueprintActivity<T> = app.dialog.BlueprintActivity
