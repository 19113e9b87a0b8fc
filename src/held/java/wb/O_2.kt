/*
 * Forwards each value to the wrapped h_2: mode 0 drops nulls, other modes forward the PrefInfo's
 * value.
 */
package wb

import preferences.PrefInfo

class O_2(delegate: h_2, mode: Int) : h_2 {
    @JvmField
    val a: Int = mode

    @JvmField
    val b: h_2 = delegate

    override suspend fun c(value: Any?) {
        when (a) {
            0 -> if (value != null) b.c(value)
            else -> b.c((value as PrefInfo).value)
        }
    }
}
