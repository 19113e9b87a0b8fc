package divider

import com.airbnb.epoxy.EpoxyController
import models.DividerHorizontalModel

/** A horizontal divider row built step by step (ShareVerseCoroutine): a [DividerHorizontalModel]. */
class DividerModel {
    private val model = DividerHorizontalModel()

    fun id(id: Int): DividerModel = apply { model.id(id.toLong()) }

    /** The divider's colour resource. */
    fun colorRes(colorRes: Int): DividerModel = apply { model.dividerSrc = colorRes }

    /** The divider's thickness in dp. */
    fun thickness(dp: Float): DividerModel = apply { model.dividerSizeDP = dp }

    fun marginStart(dp: Float): DividerModel = apply { model.marginStartDP = dp }

    fun marginEnd(dp: Float): DividerModel = apply { model.marginEndDP = dp }

    fun addTo(controller: EpoxyController) = model.addTo(controller)
}
