package blueprint.extension

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import timing.SamplePeriod

/**
 * Epoxy controller whose models are built by the suspending [buildModels] block
 * on a dedicated handler thread, limited by [buildTimeout].
 *
 * While attached to a RecyclerView, build requests go through a sampled request flow
 * and are then handed to Epoxy's own delayed model build.
 * [modelBuildFinished] receives the adapter's item count after every finished build.
 * */
class BlueprintEpoxyController(
  val buildTimeout: Long = 3000L,
  private val modelBuildFinished: (Int) -> Unit = { },
  val buildModels: suspend BlueprintEpoxyController.() -> Unit
) : com.airbnb.epoxy.u_2(EpoxyHandler, EpoxyHandler), BuildingController, OnModelBuildFinishedListener {

  // The handler thread and scope are shared by every instance, so all builds and diffs run
  // serially on one looper.
  companion object {
    const val DefaultBuildTimeoutMillis = 3000L
    private val EpoxyHandler: Handler
    private val EpoxyScope: CoroutineScope

    init {
      val thread = HandlerThread("EpoxyHandler", Process.THREAD_PRIORITY_FOREGROUND)
      thread.start()
      EpoxyHandler = Handler(thread.looper)
      EpoxyScope = CoroutineScope(SupervisorJob().plus(EpoxyHandler.toDispatcher()))
    }
  }

  // Collection of the sampled build requests while attached.
  private var requestJob: Job? = null
  private val requestScope: CoroutineScope = createSupervisorScope()
  private val requestFlow: Flow<Int> = LocaleHolder(null, newSupervisor(), Dispatchers.Default)

  // Initial build goes straight to Epoxy, bypassing the request flow.
  init {
    // Calls the superclass directly because the override would route this through the request
    // flow, which is not collected until attachment.
    super.requestDelayedModelBuild(0)
  }

  override fun buildModels() {
    // Blocks the handler thread until the suspending block finishes, since Epoxy expects models to
    // exist when this returns.
    runBlocking {
      // A timeout or failure is logged and swallowed, so the build ends with whatever models were
      // added before it.
      runCatching {
        withTimeout(buildTimeout) {
          buildModels.invoke(this@BlueprintEpoxyController)
        }
      }.onFailure {
        Timber.tag("Epoxy").e(null as Throwable?, """Fail(Timeout:${buildTimeout})
          |:(${it})
          |::${buildModels::class}""".trimMargin())
      }
    }
  }

  /**
   * Cancels a pending model build.
   * With [job] the collection of build requests is cancelled as well.
   * */
  fun cancel(job: Boolean = false) {
    if (job) {
      // Only the collection is cancelled; the shared scope stays usable for the next attachment.
      requestJob?.cancel()
    }
    cancelPendingModelBuild()
  }

  // Exposes the superclass state through the overrides that other members require.
  override fun isBuilding(): Boolean {
    return isBuildingModels
  }

  /** The count of models added so far in the running build, open to the builders outside the class. */
  public override fun getModelCountBuiltSoFar(): Int = super.getModelCountBuiltSoFar()

  override fun modelCountBuiltSoFar(): Int {
    return modelCountBuiltSoFar
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    addModelBuildListener(this)
    // Sampled requests are forwarded to Epoxy's own delayed build.
    requestJob = requestFlow.sample(SamplePeriod).launchCollect(requestScope, Dispatchers.Default, Dispatchers.Default) {
      // Calls the superclass so the request is not posted back onto the flow.
      super.requestDelayedModelBuild(it)
    }
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    removeModelBuildListener(this)
    // Stops collecting, so requests made while detached are posted but never built.
    cancel(true)
  }

  // Runs after each diff, so the count reflects the adapter after the update.
  override fun onModelBuildFinished(result: DiffResult) {
    modelBuildFinished(adapter.itemCount)
  }

  /**
   * Puts the request on the request flow instead of building directly.
   * */
  override fun requestDelayedModelBuild(delayMs: Int) {
    // Drops any already scheduled build so only the sampled request triggers the next one.
    cancel()
    requestFlow.postRequest(delayMs)
  }

  override fun requestModelBuild() {
    requestDelayedModelBuild(0)
  }
}
