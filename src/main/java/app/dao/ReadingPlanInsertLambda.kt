package app.dao

import blueprint.extension.TimeUtils
import iv.dradatia.db.ReadingPlan

class ReadingPlanInsertLambda(
  val dao: ReadingPlanInsertFlow,
  val plan: ReadingPlan
) : suspend (Any?) -> Unit {

  /** As Java launches it (app/ui/ReadingPlanChangeListener), with a trailing (unused) continuation. */
  constructor(dao: ReadingPlanInsertFlow, plan: ReadingPlan, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(dao, plan)

  /** Launched as a block: the scope it runs in is not needed. */
  override suspend fun invoke(scope: Any?) = invoke()

  suspend fun invoke() {
    // The stored plan always gets the current time as createdAt, replacing whatever it held; the
    // passed plan is left unchanged.
    dao.insert(
      arrayOf(plan.copy(createdAt = TimeUtils.now()))
    )
  }

}
