// Adapter: the recovered code's names in ResumableBlock kind 1 for the app's animation classes: the
// AnimatorController an animation callback receives, and AnimDirectionLambda, which runs it forward or back.
package gestures

typealias GestureScope = app.animation.AnimatorController
typealias ReleaseTask = app.animation.AnimDirectionLambda
