package reflect

import descriptors.ClassRef

/** Maps classifiers to Java classes. */
object ClassMapper {
    /** The Java class [ref] stands for. */
    @JvmStatic
    fun toJavaClass(ref: ClassRef): Class<*>? = ref.jClass
}
