package blueprint.extension

import android.content.BroadcastReceiver
import work.AsyncWork

/**
 * Finishes the broadcast only after the work returns or throws.
 */
class PendingResultCoroutine(private val worker: AsyncWork, private val pendingResult: BroadcastReceiver.PendingResult) {
  suspend fun run() {
    try {
      worker.execute()
    } finally {
      pendingResult.finish()
    }
  }
}
