package actions

import java.io.Serializable

/** The test each value must pass for collection to go on (takeWhile); the first failure ends it. */
interface WhilePredicate : suspend (Any?) -> Boolean, Serializable
