package app.ui

import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections

/**
 * Binds a screen's view; [kind] selects the screen. Kind 20 is the reading plan's finish page
 * ([LayoutResFragment]): a tap on the page leaves it by the plan's read action.
 */
class ItemAction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(binding: Any?): Any? {
        val fragment = target as LayoutResFragment
        val root = (binding as ViewDataBinding).root
        root.setOnClickListener { fragment.navigate(ActionOnlyNavDirections(2131361859)) }
        return Unit
    }
}
