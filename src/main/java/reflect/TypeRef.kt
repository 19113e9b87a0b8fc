package reflect

/** A type as the reflection messages name it. */
class TypeRef(@JvmField val name: String) {
    override fun toString(): String = name
}
