package Q1

/** This spelling of the app's base activity: app.dialog.BlueprintActivity. */
typealias BlueprintActivity = app.dialog.BlueprintActivity
