package K1

import androidx.fragment.app.Fragment
import app.proxy.ProxyFragmentArgs
import blueprint.permission.ui.dest.ProxyFragment

/**
 * The initializers of the permission screen's ProxyFragment lazies: index 0 reads the fragment's
 * navigation arguments (ProxyFragmentArgs), index 1 the permission type they carry.
 */
class ConsentConfig(private val fragment: Fragment, private val index: Int) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> ProxyFragmentArgs.fromBundle(fragment.requireArguments())
        else -> ((fragment as ProxyFragment).primaryLazy.value as ProxyFragmentArgs).type
    }
}
