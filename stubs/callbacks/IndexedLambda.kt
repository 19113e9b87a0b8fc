// Adapter: the build's shared no-argument lambda class, one body per kind. Kind 25 is ktor
// HttpCallValidator's request default, { expectSuccess }, which ktor keeps private to the plugin.
package callbacks

import io.ktor.client.plugins.HttpCallValidator

class IndexedLambda(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> HttpCallValidator::class.java.getDeclaredField("expectSuccess").let {
            it.isAccessible = true
            it.getBoolean(target)
        }
        else -> throw IllegalArgumentException("IndexedLambda has no kind $kind")
    }
}
