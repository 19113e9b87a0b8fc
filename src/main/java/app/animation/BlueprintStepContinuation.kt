/*
 * Binds a step callback to a controller and frame info; invoke calls the callback with them.
 */
package app.animation

class BlueprintStepContinuation(
    private val blueprint: suspend (AnimatorController, AnimInfo) -> Unit,
    private val animator: AnimatorController,
    private val action: AnimInfo,
) {
    suspend operator fun invoke() {
        blueprint(animator, action)
    }
}
