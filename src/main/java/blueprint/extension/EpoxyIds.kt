package blueprint.extension

import com.airbnb.epoxy.EpoxyController

/**
 * The id for the next model added during a build: the number of models added so far in this build,
 * so it is also the layout position the model will take. Only a [BuildingController] build
 * ([BlueprintEpoxyController]) counts its models; any other controller throws.
 */
fun EpoxyController.nextId(): Int = (this as BuildingController).modelCountBuiltSoFar()
