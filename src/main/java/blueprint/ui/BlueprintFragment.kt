package blueprint.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Base of the screens without a layout of their own (the permission steps): a plain fragment
 * whose subclass gives the callback its result goes to.
 */
abstract class BlueprintFragment : Fragment() {

    /**
     * The callback that receives this screen's result.
     */
    abstract fun createResultCallback(): (Any?) -> Unit

    /** Moves on to another step of the screen's navigation graph. */
    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
