package reflect

/** The Java class whose generic supertypes are looked up. */
class TypeCapture(@JvmField val jClass: Class<*>)
