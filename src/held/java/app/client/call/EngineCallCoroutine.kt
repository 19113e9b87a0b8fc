package app.client.call

import io.ktor.client.engine.ClientEngineClosedException
import kotlinx.coroutines.Job

suspend fun callEngine(engine: J8.d_2, request: P8.e_2): Any? {
    // requests are only executed while the engine's job is still active
    val job = (engine as J8.e_2).coroutineContext[Job]
    // A missing Job counts as closed too, so the call fails instead of running.
    if (job == null || !job.isActive) {
        throw ClientEngineClosedException()
    }
    return (engine as K8.b_2).a(request)
}
