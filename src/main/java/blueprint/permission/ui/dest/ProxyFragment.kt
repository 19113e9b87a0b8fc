package blueprint.permission.ui.dest

import app.ui.DispatchLambda
import app.proxy.ProxyFragmentArgs
import K1.ConsentConfig
import base.ActionSheet
import android.view.MenuItem

class ProxyFragment : ActionSheet(iv.dradatia.R.layout.fragment_proxy) {

    /**
     * Both are built on first access, from ConsentConfig with index 0 and index 1.
     */
    @JvmField
    val primaryLazy = lazy(ConsentConfig(this, 0))
    @JvmField
    val secondaryLazy = lazy(ConsentConfig(this, 1))

    /** The navigation arguments (the primary lazy), read by the screen's binder to route on. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val args: Lazy<ProxyFragmentArgs> = primaryLazy as Lazy<ProxyFragmentArgs>

    override fun viewBinder(): Function1<*, *> {
        return DispatchLambda(10, this)
    }
}
