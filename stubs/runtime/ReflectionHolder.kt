// Adapter: the recovered code's name for kotlin.jvm.internal.Reflection's class lookup (runtime.ReflectionHolder).
package runtime

import kotlin.reflect.KClass

object ReflectionHolder {
    fun kotlinClass(type: Class<*>): KClass<*> = type.kotlin
}
