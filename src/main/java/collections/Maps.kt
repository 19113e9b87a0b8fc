package collections

import lang.ApiKeyInfo

/** Maps built from named values. */
object Maps {
    /** The pairs as a map in their order; a repeated key keeps its last value. */
    @JvmStatic
    fun mapOf(pairs: Array<out ApiKeyInfo>): Map<String, Any?> = pairs.associate { it.first to it.second }
}
