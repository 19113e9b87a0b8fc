package app.dao

import blueprint.extension.TimeUtils
import iv.dradatia.db.ReadingPlan

class ReadingPlanInsertLambda(
  val dao: ReadingPlanInsertFlow,
  val plan: ReadingPlan
) {

  suspend fun invoke() {
    // The stored plan always gets the current time as createdAt, replacing whatever it held; the
    // passed plan is left unchanged.
    dao.insert(
      arrayOf(plan.copy(createdAt = TimeUtils.now()))
    )
  }

}
