/*
 * Binds a ResumableBlock to a controller and frame info; invoke calls the block with them.
 */
package app.animation

import app.flow.state.ResumableBlock

class ReverseStepContinuation(
    private val driver: ResumableBlock,
    private val animator: AnimatorController,
    private val action: AnimInfo,
) {
    suspend operator fun invoke() {
        driver(animator, action)
    }
}
