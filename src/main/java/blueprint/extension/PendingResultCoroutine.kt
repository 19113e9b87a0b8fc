package blueprint.extension

import android.content.BroadcastReceiver
import work.AsyncWork

/**
 * Finishes the broadcast only after the work returns; if it throws, finish is skipped.
 */
class PendingResultCoroutine(private val worker: AsyncWork, private val pendingResult: BroadcastReceiver.PendingResult) {
  suspend fun run() {
    worker.execute()
    pendingResult.finish()
  }
}
