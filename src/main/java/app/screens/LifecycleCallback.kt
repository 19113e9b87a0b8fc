package app.screens

/**
 * An action run on a lifecycle event or an update; [kind] selects how [target] is run. 0: [target]
 * is a one-argument callback, run without a value (the More screen's feed updates). 19: [target] is
 * a plain action (the reading screen's pause callback).
 */
class LifecycleCallback(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    constructor(target: (Any?) -> Any?) : this(0, target)

    override fun invoke(): Any? = when (kind) {
        0 -> (target as (Any?) -> Any?).invoke(null)
        19 -> (target as () -> Any?).invoke()
        else -> throw IllegalArgumentException("LifecycleCallback kind $kind")
    }
}
