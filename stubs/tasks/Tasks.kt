// Adapter: the recovered code's name for the coroutine entry points (kotlinx launch, delay, withContext),
// which app.coroutine.Coroutines gathers.
package tasks

typealias Tasks = app.coroutine.Coroutines
