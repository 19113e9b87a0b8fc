package ui

/** What a lifecycle-bound result is handed to: a one-argument callback. */
typealias LambdaDispatcherTarget = (Any?) -> Any?
