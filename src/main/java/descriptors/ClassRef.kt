package descriptors

/** A class classifier, naming the Java class it stands for. */
class ClassRef(@JvmField val jClass: Class<*>) : SuperType {
    override fun toString(): String = "class " + jClass.name
}
