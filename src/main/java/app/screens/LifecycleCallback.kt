package app.screens

/**
 * An action run on a lifecycle event; [kind] selects how [target] is run. 19: [target] is a
 * plain action (the reading screen's pause callback).
 */
class LifecycleCallback(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> (target as () -> Any?).invoke()
        else -> throw IllegalArgumentException("LifecycleCallback kind $kind")
    }
}
