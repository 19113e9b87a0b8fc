package actions

/** The test each value passes through while values are still dropped (dropWhile). */
typealias TransformAction = suspend (Any?) -> Boolean
