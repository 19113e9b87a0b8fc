package blueprint.extension

import android.content.res.TypedArray
import com.airbnb.epoxy.EpoxyController

/** The dimension at [index] in pixels, rounded as a size; [default] when the attribute is not set. */
fun TypedArray.dimensionPixelSize(index: Int, default: Int = 0): Int = getDimensionPixelSize(index, default)

/** The integer at [index]; [default] when the attribute is not set. */
fun TypedArray.integer(index: Int, default: Int = 0): Int = getInteger(index, default)

/** The resource id at [index]; [default] (no resource) when the attribute is not set. */
fun TypedArray.resourceId(index: Int, default: Int = 0): Int = getResourceId(index, default)

/**
 * An Epoxy controller whose models come from [models]; [onModelsBuilt] runs after each build has
 * been applied to the adapter.
 */
fun createController(
    models: EpoxyController.() -> Unit,
    onModelsBuilt: () -> Unit = {},
): EpoxyController {
    val controller = object : EpoxyController() {
        override fun buildModels() {
            models(this)
        }
    }
    controller.addModelBuildListener { onModelsBuilt() }
    return controller
}
