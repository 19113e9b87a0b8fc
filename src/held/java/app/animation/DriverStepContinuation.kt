package app.animation

import blueprint.extension.PagerFlingCoroutine

/**
 * Binds the step to its controller and info so invoking it takes no arguments.
 */
class DriverStepContinuation(
    private val blueprint: PagerFlingCoroutine,
    private val animator: AnimatorController,
    private val action: AnimInfo,
) {
    suspend operator fun invoke() {
        blueprint(animator, action)
    }
}
