package blueprint.extension

import com.airbnb.epoxy.EpoxyController

/** Shows a list in a controller whose builder reads the list itself: asks it to build its models again. */
object ListBinder {
    @JvmStatic
    fun bind(controller: EpoxyController, list: List<*>) {
        controller.requestModelBuild()
    }
}
