package blueprint.extension

/**
 * Wraps a suspending call of function on value; run discards the result.
 */
class InvokeCoroutine(private val function: suspend (Any?) -> Any?, private val value: Any?) {
  suspend fun run() {
    function(value)
  }
}
