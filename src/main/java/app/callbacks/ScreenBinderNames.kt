package app.callbacks

// Classes under the names the screen binders import them by.
typealias ListCallbacks = app.dispatch.LambdaDispatcher
