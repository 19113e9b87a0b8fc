package app.callback

/** The bound lambda dispatcher under the name the screen binders call it by. */
typealias BoundCallback = app.dispatch.LambdaDispatcher
