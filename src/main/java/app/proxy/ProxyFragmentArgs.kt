package app.proxy

import android.os.Bundle
import androidx.navigation.NavArgs
import app.permission.PermissionType

/**
 * The navigation arguments of the permission screen's ProxyFragment (and of the steps it opens):
 * the [type] of permission asked for, under the key "type".
 */
data class ProxyFragmentArgs(@JvmField val type: PermissionType) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("type", type) }

    companion object {
        /** Throws when [bundle] holds no "type". */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProxyFragmentArgs {
            bundle.classLoader = ProxyFragmentArgs::class.java.classLoader
            require(bundle.containsKey("type")) {
                "Required argument \"type\" is missing and does not have an android:defaultValue"
            }
            @Suppress("DEPRECATION")
            val type = requireNotNull(bundle.getSerializable("type") as PermissionType?) {
                "Argument \"type\" is marked as non-null but was passed a null value."
            }
            return ProxyFragmentArgs(type)
        }
    }
}
