package blueprint.permission.ui.dest

import I9.DispatchLambda
import K1.ConsentConfig
import Q1.FeatureFlags
import X2.Lazies
import Y9.Consumer
import android.view.MenuItem

class ProxyFragment : FeatureFlags() {

    /**
     * Both are built on first access, from ConsentConfig with index 0 and index 1.
     */
    @JvmField
    val primaryLazy = Lazies.lazy(ConsentConfig(this, 0))
    @JvmField
    val secondaryLazy = Lazies.lazy(ConsentConfig(this, 1))

    override fun createInterceptor(): Consumer<MenuItem> {
        return DispatchLambda(10, this)
    }
}
