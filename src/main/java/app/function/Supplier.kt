package app.function

/** This spelling of a function without arguments: kotlin's Function0. */
typealias Supplier = () -> Any?
