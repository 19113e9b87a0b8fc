package collections

/** Array lookups. */
object AdUnitUtils {
    /** The index of the first element of [array] equal to [element], or -1. */
    @JvmStatic
    fun indexOf(element: Any?, array: Array<*>): Int = array.indexOf(element)

    /** Whether [element] is one of [units]. */
    @JvmStatic
    fun isOneOf(element: Any?, units: Collection<*>): Boolean = units.contains(element)
}
