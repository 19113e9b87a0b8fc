package collections

/** Array lookups. */
object AdUnitUtils {
    /** The index of the first element of [array] equal to [element], or -1. */
    @JvmStatic
    fun indexOf(element: Any?, array: Array<*>): Int = array.indexOf(element)
}
